/* Stand-in for the Bukkit API: only what the plug-in and the stand-in server call. */
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {
	private final ItemStack result;
	private String[] rows = {};
	private final Map<Character, Material> ingredients = new HashMap<>();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ShapedRecipe shape(String... rows) {
		this.rows = rows;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public ItemStack getResult() {
		return result;
	}

	/** Whether a 3x3 grid, rows top to bottom, holds this shape; a place the shape leaves out must be AIR. */
	public boolean matches(Material[] grid) {
		for (int i = 0; i < 9; i++) {
			String row = i / 3 < rows.length ? rows[i / 3] : "";
			char key = i % 3 < row.length() ? row.charAt(i % 3) : ' ';
			if (grid[i] != ingredients.getOrDefault(key, Material.AIR)) {
				return false;
			}
		}
		return true;
	}
}
