package fr.Jalneza.SurvivalCommandBlock;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.inventory.ItemStack;

public class BreakCommandBlock implements Listener {

	//A SURVIVAL PLAYER BREAKS A COMMAND BLOCK AND GETS IT BACK
	@EventHandler
	public void onBlockDamage(BlockDamageEvent e){
		Block block = e.getBlock();
		if(block.getType() == Material.COMMAND){
			block.setType(Material.AIR);
			block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(Material.COMMAND));
		}
	}
}
