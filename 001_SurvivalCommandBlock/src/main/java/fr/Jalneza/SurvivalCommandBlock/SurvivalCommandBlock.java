/*
 * A Bukkit plugin that, on enable, registers a BreakCommandBlock listener and adds a crafting
 * recipe producing a command block. It then handles four commands on behalf of players. Three of
 * them act on the command block the player is looking at: set its command text, show it, or clear
 * it. The fourth prints an info banner. onCommand looks up the target block once, then tests the
 * command name against each of the four names in turn.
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

public class SurvivalCommandBlock extends JavaPlugin{

	@Override
	public void onEnable(){
		getServer().getPluginManager().registerEvents(new BreakCommandBlock(),this);
		ShapedRecipe cmd = new ShapedRecipe(new ItemStack(Material.COMMAND));
		// Corners are wood and the other five cells are redstone, so one craft takes 4 wood and 5
		// redstone.
		cmd.shape(new String[]{"CLC", "LLL", "CLC"});
		cmd.setIngredient('C', Material.WOOD);
		cmd.setIngredient('L', Material.REDSTONE);
		getServer().addRecipe(cmd);
	}
	
	@Override
	public void onDisable(){
	
	}
    
   @Override
   @SuppressWarnings("deprecation")
      public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
	   // Returning false makes Bukkit show the command's usage text, so the console gets no
	   // effect.
	   if(!(sender instanceof Player)){
		   return false;
	   }
	   Player p = (Player)sender;
	   // The block is resolved before the command name is checked, so it is looked up even for
	   // aboutscb; the reach is 200 blocks.
	   Block block = p.getTargetBlock(null, 200);
	   
	   if (cmd.getName().equalsIgnoreCase("setcmd")){
   		if(args.length == 0){
   			p.sendMessage(ChatColor.RED + "Not any arguments.");
   		}else{
   			if(block.getType() == Material.COMMAND){
   				StringBuilder sb = new StringBuilder("");
   				// Arguments are joined with a trailing space each, e.g. ["say","hi"] becomes "say
   				// hi ".
   				for(String s : args){
   					sb.append(s + " ");
   				}
   				
   				// Strips an optional leading slash and any prefix ending in a colon, e.g.
   				// "/minecraft:give" becomes "give". The match is greedy, so "/a:b:op" becomes
   				// "op".
   				String name = args[0].replaceFirst("^/?(.*:)?", "");
   	// Only the first argument is checked against the blocked names, case-insensitively.
   	if(name.equalsIgnoreCase("op")){
   	p.sendMessage(ChatColor.RED + "You dont have permission to put the op command.");
   	}else if(name.equalsIgnoreCase("gamemode")){
   	p.sendMessage(ChatColor.RED + "You dont have permission to put the gamemode command.");
   	}else if(name.equalsIgnoreCase("gm")){
   	p.sendMessage(ChatColor.RED + "You dont have permission to put the gm command.");
   	}else if(name.equalsIgnoreCase("i")){
   	p.sendMessage(ChatColor.RED + "You dont have permission to put the i command.");
   	}else if(name.equalsIgnoreCase("give")){
   	p.sendMessage(ChatColor.RED + "You dont have permission to put the give command.");
   	}else{
   				CommandBlock bdc = (CommandBlock) block.getState();
   				bdc.setCommand(sb.toString());
   				// The edited state is only applied to the world once update() is called.
   				bdc.update();
   				p.sendMessage(ChatColor.GREEN + "Commande set.");
   	}
   			}else{
   				p.sendMessage(ChatColor.RED + "You need to target a command block.");
   			}
   		}
	   }
	   
	   if (cmd.getName().equalsIgnoreCase("whatcmd")){
	   	if(block.getType() == Material.COMMAND){
   			StringBuilder sb = new StringBuilder("");
   			for(String s : args){
   				sb.append(s + " ");
   			}
   			CommandBlock bdc = (CommandBlock) block.getState();
   			String  qcmd = bdc.getCommand();
   			p.sendMessage(ChatColor.GOLD + "Command: " + qcmd);
   		}else{
   			p.sendMessage(ChatColor.RED + "You need to target a command block.");
   		}
	   	}
	   

	   if (cmd.getName().equalsIgnoreCase("removecmd")){
		   	if(block.getType() == Material.COMMAND){
	   			CommandBlock bdc = (CommandBlock) block.getState();
	   			// An empty command text leaves the block with nothing to run.
	   			bdc.setCommand("");
	   			bdc.update();
	   			p.sendMessage(ChatColor.RED + "Command removed.");
	   		}else{
	   			p.sendMessage(ChatColor.RED + "You need to target a command block.");
	   		}
		   	}
	   
	   if (cmd.getName().equalsIgnoreCase("aboutscb")){
		p.sendMessage("");
		p.sendMessage(ChatColor.GREEN + "◄==================INFOS==================►");
		p.sendMessage("");
		p.sendMessage(ChatColor.BLUE + "Plugin created by " + ChatColor.ITALIC + "SampleAuthor.");
		p.sendMessage("");
		p.sendMessage(ChatColor.BLUE + "Channel: " + ChatColor.UNDERLINE + "channel.example/user/SampleAuthor");
		p.sendMessage("");
		p.sendMessage(ChatColor.BLUE + "Thanks fo using Surival Command Block !");
	   }
	   // Any player command ends here with true, so no usage text is shown.
	   return true;
   }
}
