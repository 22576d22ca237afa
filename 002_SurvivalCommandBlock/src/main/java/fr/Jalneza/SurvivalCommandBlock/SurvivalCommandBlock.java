/*
 * Adds a survival way to craft and program command blocks: enabling the plugin registers a
 * listener and a crafting recipe, and onCommand handles four player commands. setcmd, whatcmd and
 * removecmd act on the block the player is looking at, and only if it is a command block; aboutscb
 * prints an info panel. setcmd refuses a fixed list of first words before storing the joined
 * arguments, and each change goes through the block state and is written back with update.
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
	public void onEnable(){
		getServer().getPluginManager().registerEvents(new BreakCommandBlock(), this);
		//CREATE RECIPE COMMAND BLOCK
		ShapedRecipe cmd = new ShapedRecipe(new ItemStack(Material.COMMAND));
		// C fills the four corners and L the other five slots in a plus shape.
		cmd.shape("CLC", "LLL", "CLC");
		
		cmd.setIngredient('C', Material.WOOD);
		cmd.setIngredient('L', Material.REDSTONE);
		
		getServer().addRecipe(cmd);
	}
	@Override
	public void onDisable(){
		//Nothing for disable
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		//DEFINE THE PLAYER
		if(!(sender instanceof Player)) return false;
		// The cast is safe because non-players already got false; the target block, up to 200
		// blocks away, is looked up once and used by every branch.
		Player p = (Player)sender;
		//DEFINE THE BLOCK THE PLAYER IS TARGETING
		@SuppressWarnings("deprecation")
		Block block = p.getTargetBlock(null, 200);
		
		//SET COMMAND COMMAND IN
		if(cmd.getName().equalsIgnoreCase("setcmd")){
			if(block.getType() == Material.COMMAND){
				
				StringBuilder sb = new StringBuilder("");
				
				// The text is joined from the arguments before the first one is stripped below, so
				// the stored command keeps any namespace prefix and ends with a space, e.g.
				// "minecraft:say hi" is stored as "minecraft:say hi ".
				for (String s : args) sb.append(s + " ");
				
				if(args.length < 1){
					p.sendMessage(ChatColor.RED+"Not any arguments.");
				}else{
					// The greedy pattern drops everything up to the last colon, so
					// "minecraft:give" and "a:b:give" both become "give" and are refused below.
					args[0] = args[0].replaceFirst(".*:", "");
					// Matching ignores case, and each blocked word is checked with and without a
					// leading slash.
					if(args[0].equalsIgnoreCase("op")){
						p.sendMessage(ChatColor.RED+"You dont have permission to put the op command.");
					}else if(args[0].equalsIgnoreCase("gamemode")){
						p.sendMessage(ChatColor.RED+"You dont have permission to put the gamemode command.");
					}else if(args[0].equalsIgnoreCase("gm")){
						p.sendMessage(ChatColor.RED+"You dont have permission to put the gm command.");
					}else if(args[0].equalsIgnoreCase("give")){
						p.sendMessage(ChatColor.RED+"You dont have permission to put the give command.");
					}else if(args[0].equalsIgnoreCase("i")){
						p.sendMessage(ChatColor.RED+"You dont have permission to put the i command.");
					}else if(args[0].equalsIgnoreCase("/op")){
						p.sendMessage(ChatColor.RED+"You dont have permission to put the /op command.");
					}else if(args[0].equalsIgnoreCase("/gamemode")){
						p.sendMessage(ChatColor.RED+"You dont have permission to put the /gamemode command.");
					}else if(args[0].equalsIgnoreCase("/gm")){
						p.sendMessage(ChatColor.RED+"You dont have permission to put the /gm command.");
					}else if(args[0].equalsIgnoreCase("/give")){
						p.sendMessage(ChatColor.RED+"You dont have permission to put the /give command.");
					}else if(args[0].equalsIgnoreCase("/i")){
						p.sendMessage(ChatColor.RED+"You dont have permission to put the /i command.");
					}else{
						
						// getState gives a snapshot of the block; without update the block keeps
						// its old command.
						CommandBlock bdc = (CommandBlock)block.getState();
						bdc.setCommand(sb.toString());
						bdc.update();
						p.sendMessage(ChatColor.GREEN+"Command set.");
					}
				}
			}else{
				//TARGETING AN OTHER BLOCK
				p.sendMessage(ChatColor.RED+"You need to target a command block.");
			}
		}
		
		//SHOW THE COMMAND BLOCK COMMAND
		if(cmd.getName().equalsIgnoreCase("whatcmd")){
			if(block.getType() == Material.COMMAND){
				
				//Create StringBuilder
				StringBuilder sb = new StringBuilder("");
				
				//ADD TO THE STRINGBUILDER BY A FOR EACH
				for (String s : args) sb.append(s + " ");
				
				//RETURN THE COMMAND BLOCK COMMAND
				CommandBlock bdc = (CommandBlock)block.getState();
				String qcmd = bdc.getCommand();
				p.sendMessage(ChatColor.GOLD+"Command: "+qcmd);
				
			}else{
				//TARGETING AN OTHER BLOCK
				p.sendMessage(ChatColor.RED+"You need to target a command block.");
			}
		}
		
		//REMOVE THE "COMMAND BLOCK" COMMAND
		if(cmd.getName().equalsIgnoreCase("removecmd")){
			if(block.getType() == Material.COMMAND){
				CommandBlock bdc = (CommandBlock)block.getState();
				// An empty string leaves the block with no command.
				bdc.setCommand("");
				bdc.update();
				p.sendMessage(ChatColor.RED+"Command removed.");
			}else{
				//TARGETING AN OTHER BLOCK
				p.sendMessage(ChatColor.RED+"You need to target a command block.");
			}
		}
		
		//ABOUT COMMAND
		if(cmd.getName().equalsIgnoreCase("aboutscb")){
			p.sendMessage("");
			p.sendMessage(ChatColor.GREEN+"◄==================INFOS==================►");
			p.sendMessage("");
			p.sendMessage(ChatColor.BLUE+"Plugin created by "+ChatColor.ITALIC+"ExampleAuthor.");
			p.sendMessage("");
			p.sendMessage(ChatColor.BLUE+"Channel: "+ChatColor.UNDERLINE+"channel.example/user/ExampleAuthor");
			p.sendMessage("");
			p.sendMessage(ChatColor.BLUE+"Thanks fo using Surival Command Block !");
		}
		
		// Player commands always return true, so the server never shows their usage text.
		return true;
	}
}
