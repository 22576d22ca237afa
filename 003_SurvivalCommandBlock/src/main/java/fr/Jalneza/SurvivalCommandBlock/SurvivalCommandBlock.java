/*
 * Adds a crafting recipe for command blocks and lets players read, set or clear the command stored
 * in the command block they are looking at, using chat commands. On enable, the listener is
 * registered and the recipe is added. onCommand then finds the targeted block once and branches on
 * the command name to insert, show or clear its command, or to print an information banner.
 * Insertion refuses an empty argument list and a fixed set of first words.
 */
package fr.Jalneza.SurvivalCommandBlock;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CommandBlock;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class SurvivalCommandBlock extends JavaPlugin {

	@Override
	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(new BreakCommandBlock(), this);
		ShapedRecipe cmd = new ShapedRecipe(new ItemStack(Material.COMMAND));
		// Wood fills the four corners and redstone fills the other five cells, forming a cross.
		cmd.shape(new String[] { "CLC", "LLL", "CLC" });
		cmd.setIngredient('C', Material.WOOD);
		cmd.setIngredient('L', Material.REDSTONE);
		this.getServer().addRecipe(cmd);
	}
	@Override
	public void onDisable() {}
	@Override
	public boolean onCommand(final CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// Senders that are not players, such as the console, get false, which Bukkit answers with
		// the command's usage text.
		if (!(sender instanceof Player)) {return false;}
		Player p = (Player) sender;
		// Looks up to 200 blocks along the player's line of sight; this runs before the branches
		// because all three block commands use the result.
		Block block = p.getTargetBlock(null, 200);
		
		if (cmd.getName().equalsIgnoreCase("mettrecmd")) {
		if (block.getType() == Material.COMMAND) {
			StringBuilder sb = new StringBuilder("");
            // Rebuilds the full command text from every argument, each followed by a space, so
            // "say hi" becomes "say hi " with a trailing space.
            for (String s : args) {
	           sb.append(s + " ");}
	       	    
			// The greedy pattern strips everything up to the last colon, so "minecraft:give"
			// becomes "give" and the checks below catch it.
			if (args.length > 0) {args[0] = args[0].replaceFirst(".*:", "");}
			// Commands that may not be placed into a command block
			if (args.length < 1) {p.sendMessage(ChatColor.RED + "Pas assez d'arguments.");}
			else if ((args[0].equalsIgnoreCase("op"))) {p.sendMessage(ChatColor.RED + "Vous n'avez pas l'autorisation d'insérer la commande op.");}
			else if ((args[0].equalsIgnoreCase("gamemode"))) {p.sendMessage(ChatColor.RED + "Vous n'avez pas l'autorisation d'insérer la commande gamemode.");}
			else if ((args[0].equalsIgnoreCase("gm"))) {p.sendMessage(ChatColor.RED + "Vous n'avez pas l'autorisation d'insérer la commande gm.");}
			else if ((args[0].equalsIgnoreCase("give"))) {p.sendMessage(ChatColor.RED + "Vous n'avez pas l'autorisation d'insérer la commande give.");}
			else if ((args[0].equalsIgnoreCase("i"))) {p.sendMessage(ChatColor.RED + "Vous n'avez pas l'autorisation d'insérer la commande i.");}
			else if ((args[0].equalsIgnoreCase("/op"))) {p.sendMessage(ChatColor.RED + "Vous n'avez pas l'autorisation d'insérer la commande /op.");}
			else if ((args[0].equalsIgnoreCase("/gamemode"))) {p.sendMessage(ChatColor.RED + "Vous n'avez pas l'autorisation d'insérer la commande /gamemode.");}
			else if ((args[0].equalsIgnoreCase("/gm"))) {p.sendMessage(ChatColor.RED + "Vous n'avez pas l'autorisation d'insérer la commande /gm.");}
			else if ((args[0].equalsIgnoreCase("/give"))) {p.sendMessage(ChatColor.RED + "Vous n'avez pas l'autorisation d'insérer la commande /give.");}
			else if ((args[0].equalsIgnoreCase("/i"))) {p.sendMessage(ChatColor.RED + "Vous n'avez pas l'autorisation d'insérer la commande /i.");}
				
			else {	
				// The type check above guarantees the cast; the state is a snapshot, so update()
				// is needed to write the new command back to the world.
				CommandBlock bdc = (CommandBlock) block.getState();
				bdc.setCommand(sb.toString());
				bdc.update();
				p.sendMessage(ChatColor.GREEN + "Commande insérée.");				        
		       }
	        }
		else {p.sendMessage(ChatColor.RED + "Vous devez viser un command block.");}
	}
		// These are separate ifs rather than else-ifs, but only one name can match in each call.
		if (cmd.getName().equalsIgnoreCase("quellecmd")){
			if (block.getType() == Material.COMMAND) {
				StringBuilder sb = new StringBuilder("");
	            for (String s : args) {
		           sb.append(s + " ");}
				CommandBlock bdc = (CommandBlock) block.getState();
				String qcmd = bdc.getCommand();
				p.sendMessage(ChatColor.GOLD + "Commande: " + qcmd);
			}
			else {p.sendMessage(ChatColor.RED + "Vous devez viser un command block.");}
		}
		if (cmd.getName().equalsIgnoreCase("retirercmd")){
			if (block.getType() == Material.COMMAND) {
				CommandBlock bdc = (CommandBlock) block.getState();
				// Clearing stores an empty command and leaves the block in place.
				bdc.setCommand("");
				bdc.update();
				p.sendMessage(ChatColor.RED + "Commande retirée.");
			}
			else {p.sendMessage(ChatColor.RED + "Vous devez viser un command block.");}
		}
		if (cmd.getName().equalsIgnoreCase("aproposscb")) {
			p.sendMessage("");
			p.sendMessage(ChatColor.GREEN + "◄==================INFOS==================►");
			p.sendMessage("");
			p.sendMessage(ChatColor.BLUE + "Plugin réalisé par " + ChatColor.ITALIC + "AuteurExemple.");
			p.sendMessage("");
			p.sendMessage(ChatColor.BLUE + "Chaîne: " + ChatColor.UNDERLINE + "videos.example/user/ChaineExemple");
			p.sendMessage("");
			p.sendMessage(ChatColor.BLUE + "Merci d'utiliser Survival Command Block !");
		}
			
		// Players always get true, even when an insertion is refused, so Bukkit never shows them
		// usage text.
		return true;
		}

}
