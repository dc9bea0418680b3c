/*
 * Registers a Bukkit plugin that adds Herobrine-themed prank commands, a custom bow recipe and a
 * config file. On enable it registers the shared PlayerListener, writes default config keys and
 * adds the bow recipe. Every command then goes through onCommand. Commands with no arguments and
 * chat broadcasts that take free text are matched first; every other command treats args[0] as an
 * online target player and acts on that player's world, effects or chat. The vanish toggle keeps
 * per-player state in the listener's Vanished map, which onCommand reads and writes.
 */
package me.pelriNex.HeroTroll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Bat;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Plugin entry class: the server calls onEnable and onDisable, and sends every command registered
 * to this plugin to onCommand. The listener field hp is created while the object is constructed,
 * so it already exists when onEnable registers it.
 */
public class Main extends JavaPlugin { 
	/**
	 * Set in onEnable to mirror the EnableHerobrineAI config key. It is static, so other classes
	 * can read it without a plugin reference, and it holds false until onEnable has run.
	 */
	public static boolean HerobrineAI=false;
	public static Main plugin;
	/**
	 * Static bow meta slot; onEnable builds the bow's meta in a local variable of the same name
	 * and never assigns this field.
	 */
	public static ItemMeta hbbowmeta;
	/**
	 * Startup runs in three steps: register the listener, merge the config defaults into
	 * config.yml and save it, then build and register the bow recipe. The AI flag is read last,
	 * once the saved config holds the key.
	 */
	public void onEnable() {
	    PluginManager pm = this.getServer().getPluginManager();
	    pm.registerEvents(hp, this);
	    FileConfiguration config = this.getConfig();
	    // addDefault only supplies a fallback value; the copyDefaults(true) and saveConfig calls
	    // that follow write any missing keys into config.yml, so a server owner finds both
	    // settings there after the first start.
	    config.addDefault("HeroTroll.Config.EnableHerobrineAI", true);
	    config.addDefault("HeroTroll.Config.SignMessage", "Im watching you");
	    // Without copyDefaults the saved file would hold only keys that were set explicitly, and
	    // the defaults above would never be written to disk.
	    config.options().copyDefaults(true);
	    this.saveConfig();
	    this.getLogger().info("HeroTroll enabled."); 
	    
	    //set bow meta data:
	    ItemStack hbbow = new ItemStack(Material.BOW, 1);
	    // The name is applied through the meta and then written back with setItemMeta; changing
	    // the meta object alone would leave the ItemStack unchanged.
	    ItemMeta hbbowmeta = hbbow.getItemMeta();
	    // The RESET prefix stops the client from showing the custom name in italics, which it does
	    // by default for renamed items.
	    hbbowmeta.setDisplayName(ChatColor.RESET+"Herobrine's Bow");
	    hbbow.setItemMeta(hbbowmeta);

	   // The recipe's result is the named bow, so crafting hands out a bow carrying the display
	   // name set above.
	   ShapedRecipe HerobrineBow = new ShapedRecipe(hbbow);
	   // The grid rows are top, middle and bottom: an emerald at the top centre, a plain bow in
	   // the middle, and redstone torches in the other seven slots.
	   HerobrineBow.shape("TET", "TDT", "TTT");

	   HerobrineBow.setIngredient('T', Material.REDSTONE_TORCH_ON);
	   HerobrineBow.setIngredient('E', Material.EMERALD);
	   HerobrineBow.setIngredient('D', Material.BOW);
	   getServer().addRecipe(HerobrineBow);
	   // The two ifs together copy the config boolean into HerobrineAI: true sets it, false clears
	   // it. A missing key reads as the default written above.
	   if(config.getBoolean("HeroTroll.Config.EnableHerobrineAI")) {
		   HerobrineAI=true;
	   }
	   if(!config.getBoolean("HeroTroll.Config.EnableHerobrineAI")) {
		   HerobrineAI=false;
	   }
	   
	}
 /**
  * Only logs; no state is cleared, so the static fields keep their values until the class is
  * unloaded.
  */
 public void onDisable() {
	 this.getLogger().info("HeroTroll disabled.");
 }
	
	/**
	 * Thin wrapper over Player.hasPermission. Each command checks op status, its own node and the
	 * HeroTroll.* wildcard, and only denies the sender when all three fail.
	 */
	public boolean hasPermissions(Player player, String node){
		if(player.hasPermission(node))
			return true;
		return false;
	}

	/**
	 * Single listener instance shared between event handling and the vanish command, which reads
	 * and writes its Vanished map.
	 */
	final public PlayerListener hp = new PlayerListener(this);
	/**
	 * Return values follow the Bukkit contract: true means the command was handled, and false
	 * makes the server print the usage text for that command. Dispatch splits on whether any
	 * arguments were given, so a command that needs arguments but gets none ends up in the first
	 * branch and returns false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Every command needs a player; any other sender, such as the console, is told so before
		// any command name is checked.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use that command!");
			return true;
		}
		// The cast is safe here because the check above has already returned for any sender that
		// is not a player.
		Player player = (Player)sender;
	 
		// The no-argument commands: heromoon, autohide, autoreturn, herovanish, override,
		// heroversion, falseafk and falseback. Any other command typed bare falls through to
		// return false.
		if(args.length == 0){
			
			// Only broadcasts the blood-moon text to everyone; no world or time state changes
			// here.
			if(cmd.getName().equalsIgnoreCase("heromoon")){
			    if(!player.isOp() && !hasPermissions(player, "HeroTroll.heromoon") && !hasPermissions(player, "HeroTroll.*")) {
			    			sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			    			return true;
			    } else {
		    		getServer().broadcastMessage("§cHerobrine Blood Moon is: §eEnabled");
		    		return true;
			    }
		    }
			
			// autohide fakes a log-off: the sender says "brb", is hidden from every online player,
			// and a yellow "left the game" line in the usual quit format is broadcast. The
			// Vanished map is not updated, so herovanish does not know about this hidden state.
			if (cmd.getName().equalsIgnoreCase("autohide")) {
							    if(!player.isOp() && !hasPermissions(player, "HeroTroll.autohide") && !hasPermissions(player, "HeroTroll.*")) {
			    				sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			    				return true;
				   					 } else {
									 // The chat line is sent before hiding, so other players see
									 // "brb" from the sender while they can still see the sender.
									 player.chat("brb");
				                	 	// The snapshot of online players is taken once, so anyone
				                	 	// who joins after this call can still see the sender.
				                	 	Player[] all =  player.getServer().getOnlinePlayers();
				                	 	int len = all.length, counter;
				                	 	// The counter runs from 1 to len and indexes counter-1,
				                	 	// which covers every array slot; for 3 players the indexes
				                	 	// are 0, 1 and 2. The sender is in the array too, so
				                	 	// hidePlayer is also called with the sender as both viewer
				                	 	// and hidden player.
				                	 	for(counter = 1; counter < len + 1; counter++){
				                			 Player hide = all[counter-1];
				                			 hide.hidePlayer(player);
				                		 }
					   				 // The private "vanished" notice goes to the sender before the
					   				 // public broadcast, and the broadcast uses the bare sender
					   				 // name with no display-name formatting.
					   				 sender.sendMessage("You are now vanished.");
					   				 getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " left the game.");
				                	 	
				                	 	return true;
				   				 	}
			   					
			   				 }
			else if (cmd.getName().equalsIgnoreCase("autoreturn")) {
			    // autoreturn undoes autohide: it broadcasts a fake join line, shows the sender to
			    // everyone again, and the sender says "back". Like autohide it does not touch the
			    // Vanished map.
			    if(!player.isOp() && !hasPermissions(player, "HeroTroll.autoreturn") && !hasPermissions(player, "HeroTroll.*")) {
			    				sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			    				return true;
				   					 } else {
										 // The join broadcast goes out before any showPlayer call,
										 // so for a short moment other players read the join line
										 // while the sender is still hidden.
										 getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " joined the game.");
					                	 	Player[] all =  player.getServer().getOnlinePlayers();
					                	 	// Captured before the teleport below; the chunk
					                	 	// refreshed later is the one containing this position.
					                	 	Location location = player.getLocation();
					                	 	int len = all.length, counter;
					    					World world=player.getWorld();
					                	 	 player.sendMessage(ChatColor.GREEN + "Un-Vanished");
					                	 	for(counter = 1; counter < len + 1; counter++){
					                	 		// showPlayer runs for every online player, so
					                	 		// everyone can see the sender again. Every op other
					                	 		// than the sender is also told of the un-vanish.
					                	 		all[counter-1].showPlayer(player);
					                			 // For ops showPlayer runs a second time on a player
					                			 // who is already shown; the visible result is the
					                			 // same as for non-ops.
					                			 if (all[counter-1].isOp()) {
					                				 all[counter-1].showPlayer(player);
					                			 }
					                			 // The reference check skips the sender, so an op
					                			 // running the command gets only the green
					                			 // "Un-Vanished" line and not the display-name
					                			 // notice.
					                			 if (all[counter-1] != player){
					                				 if (all[counter-1].isOp()) {
					                					 all[counter-1].sendMessage(player.getDisplayName() + ChatColor.GREEN + "Un-vanished");
					                				 }
					                			 }
					                		 }
					                	 // re-send the chunk so the player shows up again for everyone
					                	 world.setAutoSave(false);
					                	 // Teleporting to the player's own current location moves
					                	 // nothing, but it sends the position to clients again.
					                	 Location vlo = player.getLocation();
					                	 // World auto-save is off during the teleport and chunk
					                	 // refresh and turned back on afterwards, so the world
					                	 // always ends with auto-save enabled whatever it was
					                	 // before.
					                	 player.teleport(vlo);
					                	 Chunk ch = world.getChunkAt(location);
					                	 world.refreshChunk(ch.getX(),ch.getZ());
					                	 world.setAutoSave(true);
					                	 // Mirrors the "brb" from autohide, so the fake leave and
					                	 // rejoin read like a normal break.
					                	 player.chat("back");
					                	 return true;
			   					
			   				 }
			   				 }
			else if (cmd.getName().equalsIgnoreCase("herovanish")) {
							 // herovanish is a toggle built on the listener's Vanished map. No
							 // entry means not loaded yet: a false entry is stored and the player
							 // is asked to retry. An entry of false hides the player from everyone
							 // and stores true; true shows the player again, refreshes the chunk
							 // and stores false.
							 if(!player.isOp() && !hasPermissions(player, "HeroTroll.herovanish") && !hasPermissions(player, "HeroTroll.*")) {
				    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					   							 } else {

					   								 // Reading null here is what tells a player with no
					   								 // entry apart from one who is not vanished; the map
					   								 // stores Boolean values, not primitives.
					   								 if (hp.Vanished.get(player) != null) {
										        				// Hide path. The state becomes true before the loop
										        				// runs, so the map reports vanished even while
										        				// hidePlayer calls are still being made.
										        				if(!hp.Vanished.get(player)) {
										        					Player[] all =  player.getServer().getOnlinePlayers();
								                	 				// Storing true is what sends the next herovanish
								                	 				// call into the show branch below.
								                	 				hp.Vanished.put(player, true);
										        					int len = all.length, counter;
							        								player.sendMessage(ChatColor.GREEN + "Vanished");
							                	 				for(counter = 1; counter < len + 1; counter++){
								                							Player hide = all[counter-1];
								                							hide.hidePlayer(player);
							                	 				}
							                	 				return true;
										        				}
										        				// Show path. This repeats the autoreturn steps
										        				// without the broadcasts and without the "back" chat
										        				// line: show to everyone, tell the other ops,
										        				// teleport in place and refresh the chunk.
										        				if(hp.Vanished.get(player)) {
										        					 Player[] all =  player.getServer().getOnlinePlayers();
										                	 		Location location = player.getLocation();
											                	 	hp.Vanished.put(player, false);
										        					 int len = all.length, counter;
										    								World world=player.getWorld();
										                	 		 player.sendMessage(ChatColor.GREEN + "Un-Vanished");
										                	 		for(counter = 1; counter < len + 1; counter++){
										                	 			all[counter-1].showPlayer(player);
										                			 if (all[counter-1].isOp()) {
										                				 all[counter-1].showPlayer(player);
										                			 }
										                			 if (all[counter-1] != player){
										                				 if (all[counter-1].isOp()) {
										                					 all[counter-1].sendMessage(player.getDisplayName() + ChatColor.GREEN + "Un-vanished");
										                				 }
										                			 }
										                		 }
										                	 // Same auto-save off/on bracket around the teleport
										                	 // and chunk refresh as in autoreturn.
										                	 world.setAutoSave(false);
										                	 Location vlo = player.getLocation();
										                	 player.teleport(vlo);
										                	 Chunk ch = world.getChunkAt(location);
										                	 world.refreshChunk(ch.getX(),ch.getZ());
										                	 world.setAutoSave(true);
										                	 
										                	 return true;
							        					}
										        				// The branches above each return for both true and
										        				// false, so this block only runs if neither of them
										        				// returned.
										        				if(!hp.Vanished.get(player)) {
										        					if(hp.Vanished.get(player)) {
										                	 		hp.Vanished.put(player, false);
										                	 		player.sendMessage(ChatColor.GREEN + "The vanish command has been reloaded.");
										        					}
										        				}
					   								 	} else {
					   								 		// First use for this player: the entry is created as
					   								 		// false and nothing is hidden, so the player has to
					   								 		// run herovanish a second time to vanish.
					   								 		if (hp.Vanished.get(player) == null) {
					        								hp.Vanished.put(player, false);
					        								player.sendMessage(ChatColor.GREEN + "Vanish command loaded, please retry.");
					   								 		}
					   							 }
								 
					   				 }
								// Reached after the denial message, after the first-use load
								// message, and after the fallback block, so herovanish never
								// triggers the usage text.
								return true;
			}
			 
				 else if (cmd.getName().equalsIgnoreCase("override")) {
								 // Only broadcasts two red warning lines; no file or permission is
								 // changed.
								 if(!player.isOp() && !hasPermissions(player, "HeroTroll.override") && !hasPermissions(player, "HeroTroll.*")) {
					    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					    			 return true;
						   							 } else {
									 getServer().broadcastMessage(ChatColor.RED + "WARNING: The file Herobrine.Limiter.Jar has been removed unexpectedly by an unkown source.");
						        
						        	 getServer().broadcastMessage(ChatColor.RED + "The entity {Herobrine} no longer has blocked permissions.");
						        	return true;     
		        						}	
						 				 }
				
				 else if (cmd.getName().equalsIgnoreCase("HeroVersion")) {
								 // Prints a fixed four-line version banner to the sender only.
								 if(!player.isOp() && !hasPermissions(player, "HeroTroll.heroversion") && !hasPermissions(player, "HeroTroll.*")) {
					    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						   							 } else {
										       
											 	 sender.sendMessage(ChatColor.GREEN+"HeroTroll");
											 	 sender.sendMessage(ChatColor.GREEN + "-----------------------------------");
											 	 sender.sendMessage(ChatColor.GREEN+"Version 6.0");
											 	 sender.sendMessage(ChatColor.GREEN+"Made by ExampleDev");return true;
							        	
					   							 		}
								 // The granted path has already returned, so this return only runs
								 // after a denial.
								 return true;
								 }	
				 
				 else if (cmd.getName().equalsIgnoreCase("falseafk")) {
								 // falseafk and falseback only broadcast AFK-style lines using the
								 // sender's display name; no AFK state is kept anywhere.
								 if(!player.isOp() && !hasPermissions(player, "HeroTroll.falseafk") && !hasPermissions(player, "HeroTroll.*")) {
					    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						   							 } else {
										       
											 	 // The § codes are raw colour codes, so the text
											 	 // after the display name shows in purple.
											 	 getServer().broadcastMessage(player.getDisplayName() + " §5is now AFK.");
							        			return true;
							        	
					   							 		}
								 return true;
								 }
					
					
				 else if (cmd.getName().equalsIgnoreCase("falseback")) {
								 // Counterpart of falseafk with the same permission pattern; it
								 // broadcasts the "no longer AFK" line.
								 if(!player.isOp() && !hasPermissions(player, "HeroTroll.falseback") && !hasPermissions(player, "HeroTroll.*")) {
					    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						   							 } else {
										       
											 	 getServer().broadcastMessage(player.getDisplayName() + " §5is no longer AFK.");
							        					return true;
							        	
					   							 		}
								 return true;
				 }
					
				 // No no-argument command matched, for example "/herochat" typed without a
				 // message, so the server shows that command's usage text.
				 return false;
		}



		else if (args.length != 0) {
		// The chat broadcasts come first in the argument branch because all their words are
		// message text; none of them looks up args[0] as a player.
		if(cmd.getName().equalsIgnoreCase("herochat")){
				 if(!player.isOp() && !hasPermissions(player, "HeroTroll.herochat") && !hasPermissions(player, "HeroTroll.*")) {
			    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			    			 return true;
				   							 } else {
								         StringBuilder herobrinechat = new StringBuilder();
								         for (int i = 0; i < args.length; i++)
								            herobrinechat.append(' ').append(args[i]);
								         // The empty string between the two ChatColor values makes
								         // the expression string concatenation, so both colour
								         // codes are joined as text before the tag.
								         getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine]" + herobrinechat.toString());
					        	 return true;
				   							 		}
						 } 
				 else if(cmd.getName().equalsIgnoreCase("Antichat")) {
						 if(!player.isOp() && !hasPermissions(player, "HeroTroll.antichat") && !hasPermissions(player, "HeroTroll.*")) {
			    				sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			    				return true;
				   							 } else {
						        	// Same word-joining as herochat; only the tag and colour
						        	// differ.
						        	StringBuilder antichat = new StringBuilder();
						        	 for (int i = 0; i < args.length; i++)
								            antichat.append(' ').append(args[i]);
							         getServer().broadcastMessage(ChatColor.RED + "[Anticheat]" + antichat.toString());
						                   return true;
		   					 		}
				 				 } 
						 
				 else if(cmd.getName().equalsIgnoreCase("warningchat")) {
						 if(!player.isOp() && !hasPermissions(player, "HeroTroll.warningchat") && !hasPermissions(player, "HeroTroll.*")) {
			    				sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			    				return true;
				   							 } else {
						        	// Same word-joining as herochat, with a red [WARNING] tag.
						        	StringBuilder warningchat = new StringBuilder();
						        	 for (int i = 0; i < args.length; i++)
								            warningchat.append(' ').append(args[i]);
							         getServer().broadcastMessage(ChatColor.RED + "[WARNING]" + warningchat.toString());
						        	 											 				
						                   return true;
		   					 		}
				 				 } 
				 
				 else if(cmd.getName().equalsIgnoreCase("anonymouschat")) {
						 if(!player.isOp() && !hasPermissions(player, "HeroTroll.anonymouschat") && !hasPermissions(player, "HeroTroll.*")) {
			    				sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			    				return true;
				   							 } else {
						         // Same word-joining as herochat, with a green [Anonymous] tag.
						         StringBuilder anonymouschat = new StringBuilder();
						        for (int i = 0; i < args.length; i++)
						        	anonymouschat.append(' ').append(args[i]);
						        getServer().broadcastMessage(ChatColor.GREEN + "[Anonymous]" + anonymouschat.toString());
						        return true;
		   					 		}
				 				 } 		 			

				 else if(cmd.getName().equalsIgnoreCase("errorchat")) {
						 if(!player.isOp() && !hasPermissions(player, "HeroTroll.errorchat") && !hasPermissions(player, "HeroTroll.*")) {
			    				sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			    				return true;
				   							 } else {
						       // Same word-joining as herochat. "ERROR:" has no trailing space,
						       // but the builder's leading space gives "ERROR: text".
						       StringBuilder errorchat = new StringBuilder();
						       for (int i = 0; i < args.length; i++)
						    	   errorchat.append(' ').append(args[i]);
						       getServer().broadcastMessage(ChatColor.RED + "ERROR:" + errorchat.toString());
						       return true;
		   					 		}
				 				 } 
					 	
				 else if(cmd.getName().equalsIgnoreCase("falsejoin")) {
						 if(!player.isOp() && !hasPermissions(player, "HeroTroll.falsejoin") && !hasPermissions(player, "HeroTroll.*")) {
			    				sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			    				return true;
				   							 } else {
						       // args[0] is used as free text here and is never looked up, so any
						       // name can be announced, including one that belongs to no player.
						       // Words after the first are ignored.
						       getServer().broadcastMessage(ChatColor.YELLOW + args[0] + " joined the game.");
						       return true;
		   					 		}
				 				 } 

				 else if(cmd.getName().equalsIgnoreCase("falseleave")) {
						 if(!player.isOp() && !hasPermissions(player, "HeroTroll.falseleave") && !hasPermissions(player, "HeroTroll.*")) {
			    				sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			    				return true;
				   							 } else {
						       // Leave counterpart of falsejoin: any string in args[0] is shown in
						       // the yellow quit format.
						       getServer().broadcastMessage(ChatColor.YELLOW + args[0] + " left the game.");
						       return true;
		   					 		}
				 				 } 
				 else if(cmd.getName().equalsIgnoreCase("Herohelp")) {
						 // Help pages are chosen by args[0]. Exactly one argument of 1, 2 or 3
						 // prints that page; any other value or number of arguments prints the
						 // usage hint. Help with no arguments never reaches this code and returns
						 // false earlier.
						 if(!player.isOp() && !hasPermissions(player, "HeroTroll.herohelp") && !hasPermissions(player, "HeroTroll.*")) {
			    				sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			    				return true;
				   							 } else {
						     // Each page check returns on a match, so falling past all three means
						     // args[0] was some other value and the hint below is printed.
						     if(args.length == 1) {
						    	 if(args[0].equalsIgnoreCase("1")) {
						    		 sender.sendMessage(ChatColor.GREEN+"HeroTroll Menu Page 1");
									 sender.sendMessage(ChatColor.GREEN + "-----------------------------------");
									 sender.sendMessage(ChatColor.GREEN+ "/falsejoin <player>");
									 sender.sendMessage(ChatColor.GREEN+"/terrify <player>");
									 sender.sendMessage(ChatColor.GREEN+"/firering <player>");
									 sender.sendMessage(ChatColor.GREEN+"/herotrap <player>");
									 sender.sendMessage(ChatColor.GREEN+"/falseleave <player");
									 sender.sendMessage(ChatColor.GREEN+"/starve <player>");
									 sender.sendMessage(ChatColor.GREEN+"/herovanish");
									 sender.sendMessage(ChatColor.GREEN+"/override");
									 sender.sendMessage(ChatColor.GREEN+"/heroversion");
									 sender.sendMessage(ChatColor.GREEN+"/heromoon");
						    	return true;
						    	
						    	 }
						    	 
						    	 if(args[0].equalsIgnoreCase("2")) {
						    		 sender.sendMessage(ChatColor.GREEN+"HeroTroll Menu Page 2");
									 sender.sendMessage(ChatColor.GREEN + "-----------------------------------");
									 sender.sendMessage(ChatColor.GREEN+ "/anonymouschat <message>");
									 sender.sendMessage(ChatColor.GREEN+ "/herochat <message>");
									 sender.sendMessage(ChatColor.GREEN+ "/warningchat <message>");
									 sender.sendMessage(ChatColor.GREEN+ "/errorchat <message>");
									 sender.sendMessage(ChatColor.GREEN+ "/antichat <message>");
									 sender.sendMessage(ChatColor.GREEN+ "/anonymousmessage <message>");
									 sender.sendMessage(ChatColor.GREEN+ "/warningmessage <message>");
									 sender.sendMessage(ChatColor.GREEN+ "/errormessage <message>");
									 sender.sendMessage(ChatColor.GREEN+ "/heromessage <message>");
									 sender.sendMessage(ChatColor.GREEN+ "/antimessage <message>");
									 sender.sendMessage(ChatColor.GREEN+ "/combust <player>");
									 sender.sendMessage(ChatColor.GREEN+ "/fling <player>");
						    	return true;
						    	
						    	 }
						    	 
						    	 if(args[0].equalsIgnoreCase("3")) {
						    		 sender.sendMessage(ChatColor.GREEN+"HeroTroll Menu Page 3");
									 sender.sendMessage(ChatColor.GREEN + "-----------------------------------");
									 sender.sendMessage(ChatColor.GREEN+ "/roast <player>");
									 sender.sendMessage(ChatColor.GREEN+ "/falseop <player>");
									 sender.sendMessage(ChatColor.GREEN+ "/falsedeop <player>");
									 sender.sendMessage(ChatColor.GREEN+ "/falsegm <player>");
									 sender.sendMessage(ChatColor.GREEN+ "/shock <player>");
									 sender.sendMessage(ChatColor.GREEN+ "/falseban <player>");
									 sender.sendMessage(ChatColor.GREEN+ "/falsetime <player>");
									 sender.sendMessage(ChatColor.GREEN+ "/falsecheat <player> <1:2:3>");
									 sender.sendMessage(ChatColor.GREEN+ "/falsechat <player> <message>");
									 sender.sendMessage(ChatColor.GREEN+ "/falseafk");
									 sender.sendMessage(ChatColor.GREEN+ "/falseback");
									 sender.sendMessage(ChatColor.GREEN+ "/autohide");
									 sender.sendMessage(ChatColor.GREEN+ "/autoreturn");
									 sender.sendMessage(ChatColor.GREEN+ "/heroscare <player>");
									 sender.sendMessage(ChatColor.GREEN+ "/herodoom <player>");
						    	return true;
						    	
						    	 }
						    	
						  // Reached when the single argument is not 1, 2 or 3, for example
						  // "/herohelp 4".
						  sender.sendMessage(ChatColor.GREEN + "use /herohelp <1:2:3> ");
						  return true;
						} else {
							// Reached with two or more arguments, for example "/herohelp 1 2".
							sender.sendMessage(ChatColor.GREEN + "use /herohelp <1:2:3> ");
							return true;
						}
						 }
				 }
				 
				 // Every remaining command needs an online target named in args[0]. The lookup
				 // runs before the command name is checked, so an unknown command with an offline
				 // name still gets "not online" rather than usage text.
				 Player t = Bukkit.getServer().getPlayer(args[0]);
		         if (t == null)   //if player isn't online
		         {
		        	 // Failing the lookup counts as handled, so no usage text is shown for a
		        	 // mistyped player name.
		        	 sender.sendMessage(ChatColor.RED + "That player is not online!");
		             return true;
		         
		         } else {
		        	 // The direct-message commands send their text to the target only. Each one
		        	 // starts at args[1] because args[0] is the target's name.
		        	 if(cmd.getName().equalsIgnoreCase("heromessage")){
		        		 if(!player.isOp() && !hasPermissions(player, "HeroTroll.heromessage") && !hasPermissions(player, "HeroTroll.*")) {
		        			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
		        			 return true;
		        		 } else {
				        	  // The loop starts at 1, so "/heromessage Alex run now" builds " run
				        	  // now". With only a name, the builder stays empty and the target
				        	  // sees just the tag.
				        	  StringBuilder heromessage = new StringBuilder();
				        	 for (int i = 1; i < args.length; i++)
				        		 heromessage.append(' ').append(args[i]);
				        	 // Only the target receives the line; the sender gets no confirmation.
				        	 t.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine]"+ heromessage.toString());
				                 return true;
				   					 	}
		        	 		}
		        		 		 				 
		        	 else if(cmd.getName().equalsIgnoreCase("warningmessage")){
			        		 if(!player.isOp() && !hasPermissions(player, "HeroTroll.warningmessage") && !hasPermissions(player, "HeroTroll.*")) {
			        			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			        			 return true;
			        		 } else {
					        	  StringBuilder warningmessage = new StringBuilder();
					        	  for (int i = 1; i < args.length; i++)
					        		  warningmessage.append(' ').append(args[i]);
					        	  t.sendMessage(ChatColor.RED + "[WARNING]" + warningmessage.toString());
					                  return true;
					   					 	}
			        	 		}
		        	 else if(cmd.getName().equalsIgnoreCase("anonymousmessage")){
			        		 if(!player.isOp() && !hasPermissions(player, "HeroTroll.anonymousmessage") && !hasPermissions(player, "HeroTroll.*")) {
			        			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			        			 return true;
			        		 } else {
					        	  StringBuilder anonymousmessage = new StringBuilder();
					        	 for (int i = 1; i < args.length; i++)
					        		 anonymousmessage.append(' ').append(args[i]);
					        	 t.sendMessage(ChatColor.GREEN + "[Anonymous]" + anonymousmessage.toString());
					                 return true;
					   					 	}
			        	 		}
		        	 
		        	 else if(cmd.getName().equalsIgnoreCase("errormessage")){
			        		 if(!player.isOp() && !hasPermissions(player, "HeroTroll.errormessage") && !hasPermissions(player, "HeroTroll.*")) {
			        			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			        			 return true;
			        		 } else {
					        	  StringBuilder errormessage = new StringBuilder();
					        	 for (int i = 1; i < args.length; i++)
					        		 errormessage.append(' ').append(args[i]);
					        	 t.sendMessage(ChatColor.RED + "ERROR:" + errormessage.toString());
					                 return true;
					   					 	}
			        	 		}
		        	 
		        	 else if(cmd.getName().equalsIgnoreCase("antimessage")){
			        		 if(!player.isOp() && !hasPermissions(player, "HeroTroll.antimessage") && !hasPermissions(player, "HeroTroll.*")) {
			        			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
			        			 return true;
			        		 } else {
					        	  StringBuilder antimessage = new StringBuilder();
					        	 for (int i = 1; i < args.length; i++)
					        		 antimessage.append(' ').append(args[i]);
					        	 t.sendMessage(ChatColor.RED + "[Anticheat]" + antimessage.toString());
					                 return true;
					   					 	}
			        	 		}
		        	 
		        	 
				else if (cmd.getName().equalsIgnoreCase("fling")) {
					// fling moves the target 90 blocks straight up; the fall that follows is left
					// to normal game physics.
					if(!player.isOp() && !hasPermissions(player, "HeroTroll.fling") && !hasPermissions(player, "HeroTroll.*")) {
	    				sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
	    				return true;
		   					 } else {
		   						// Block coordinates are used, so the target lands on the corner of
		   						// its block rather than its exact position, and pitch and yaw are
		   						// reset. A target at y 64 is placed at y 154.
		   						Location loc = new Location(t.getWorld(),t.getLocation().getBlockX(),t.getLocation().getBlockY() + 90,t.getLocation().getBlockZ());
		   						t.teleport(loc);
		   						sender.sendMessage(ChatColor.GREEN + "Player was flung into the heavens.");
		   						return true;
					   
	   					 }
				}
		        	 else if (cmd.getName().equalsIgnoreCase("combust")) {
								 // combust sets off an explosion centred on the target's feet.
								 if(!player.isOp() && !hasPermissions(player, "HeroTroll.combust") && !hasPermissions(player, "HeroTroll.*")) {
					    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					    			 return true;
						   							 } else {
						        	 
						        		 // Power 4 is the same explosion strength as TNT in this
						        		 // API.
						        		 float explosionPower = 4;
						        		 t.getWorld().createExplosion(t.getLocation(), explosionPower);
						        		 sender.sendMessage(ChatColor.GREEN + "Player has spontaneously combusted.");
						                   return true;
		   					 		}
				 				 } 
		        		 				 
				else if (cmd.getName().equalsIgnoreCase("Roast")) {
					// This command checks the "HeroTroll.Roast" node with a capital R.
					if(!player.isOp() && !hasPermissions(player, "HeroTroll.Roast") && !hasPermissions(player, "HeroTroll.*")) {
	    				sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
	    				return true;
		   					 } else {
							      // Fire ticks count down at 20 per second, so 10000 ticks is
							      // about 500 seconds of burning unless water or another effect
							      // puts the fire out.
							      t.setFireTicks(10000);
							      sender.sendMessage(ChatColor.GREEN + "Roasted " + t.getName());
							        return true;
							        	
		   					 		}
					 			}
		        	 
		        	 
		        	 
		        	 
		        	 else if(cmd.getName().equalsIgnoreCase("falseop")) {
							 // The falseop and falsedeop lines copy the format of real op
							 // messages, but the target's permissions are never changed.
							 if(!player.isOp() && !hasPermissions(player, "HeroTroll.falseop") && !hasPermissions(player, "HeroTroll.*")) {
				    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
				    			 return true;
					   							 } else {
									       // The grey italic (§7§o) bracketed text imitates the
									       // server's admin-action notice and names the sender as
									       // the one who gave op.
									       t.sendMessage("§7§o[" + sender.getName() + ": Opped " + t.getName() + "]");
								 	 sender.sendMessage(ChatColor.GREEN+ t.getName() + " was sent a false op message");
									       return true;
					        	
			   							 		}
					 				 }  
											       
		        	 else if(cmd.getName().equalsIgnoreCase("falsedeop")) {
							 if(!player.isOp() && !hasPermissions(player, "HeroTroll.falsedeop") && !hasPermissions(player, "HeroTroll.*")) {
				    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
				    			 return true;
					   							 } else {
									       // Only the target sees this yellow line; the sender
									       // gets a confirmation on the next line.
									       t.sendMessage("§eYou are no longer op.");
								 	 sender.sendMessage(ChatColor.GREEN+ t.getName() + " was sent a false de-op message");
									       return true;
					        	
			   							 		}
					 				 }
											       
		        	 else if(cmd.getName().equalsIgnoreCase("shock")) {
							 // shock is gated by the "HeroTroll.flash" node, not a node named
							 // after the command.
							 if(!player.isOp() && !hasPermissions(player, "HeroTroll.flash") && !hasPermissions(player, "HeroTroll.*")) {
				    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
				    			 return true;
					   							 } else {
									       // strikeLightning makes a real strike at the target's
									       // position, which can damage the target and set nearby
									       // blocks on fire.
									       t.getWorld().strikeLightning(t.getLocation());
										 	 sender.sendMessage(ChatColor.GREEN+ t.getName() + " made and excellent conductor");
											 	 return true;
					        	
		   							 		}
				 				 } 
		        		 
		        	 else if(cmd.getName().equalsIgnoreCase("firering")) {
							 // firering fills the four neighbours on the same level as the
							 // target's feet (east, west, south, north). Each one is set only if
							 // it is air, so solid blocks and existing fire are left alone.
							 if(!player.isOp() && !hasPermissions(player, "HeroTroll.firering") && !hasPermissions(player, "HeroTroll.*")) {
				    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
				    			 return true;
					   							 } else {
									       // The target's location is read again for every
									       // coordinate; all the reads fall in the same tick, so
									       // they give the same block.
									       if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType()==Material.AIR) {
									    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.FIRE);
									       }               
									       if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType()==Material.AIR) {
									       t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.FIRE);
									       }              
									       if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
									       t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()+1).setType(Material.FIRE);
									       } 
									       if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
									       t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()-1).setType(Material.FIRE);
									       } 
									       // The target gets a Herobrine-styled warning and the
									       // sender gets a confirmation that names the target.
									       t.sendMessage(ChatColor.RED + "Herobrine has surrounded you with fire!");
										 	 sender.sendMessage(ChatColor.GREEN+ t.getDisplayName() + " was surrounded by a ring of fire.");
										      return true;
								       	
			   							}
					 			}
		        	 
		        	 
		        	 
		        	 
		        	 
		        	 else if (cmd.getName().equalsIgnoreCase("herodoom")) {
									 // herodoom teleports the target 20 blocks up and builds a pit
									 // under them. At the new feet level it places a 12-block
									 // stone ring at distance 2. One level down is a 3x3 layer of
									 // cobweb, and two down a 3x3 of lava inside another stone
									 // ring. Three down is a 3x3 stone floor. Each block is placed
									 // only where there is air.
									 if(!player.isOp() && !hasPermissions(player, "HeroTroll.herodoom") && !hasPermissions(player, "HeroTroll.*")) {
						    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						    			 return true;
							   							 } else {
							   								 
							   								// lift the player and build a stone pit with cobwebs above lava below them
							   								Location dom = new Location(t.getWorld(),t.getLocation().getBlockX(),t.getLocation().getBlockY() + 20,t.getLocation().getBlockZ());
							   								 // The teleport takes effect at once, so every
							   								 // getLocation call after it uses the raised
							   								 // position. A target at (10, 64, 10) ends at y 84,
							   								 // with cobweb at y 83, lava at 82 and the floor at
							   								 // 81.
							   								 t.teleport(dom);
							   								// The feet-level ring uses the 12 positions two
							   								// blocks out on each side with offsets -1 to +1
							   								// along that side, for example (+2, -1) to (+2, +1).
							   								// Corners are skipped, so the ring has gaps at the
							   								// diagonals.
							   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
										                         	  	 t.getWorld().getBlockAt(t.getLocation().getBlockX()+2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()-1).setType(Material.STONE);
										                        	   }
										                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType()==Material.AIR) {
										                        	   t.getWorld().getBlockAt(t.getLocation().getBlockX()+2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.STONE);
										                        	  }
										                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()+2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()+1).setType(Material.STONE);
										                        	  }
										                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()+2).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()+2).setType(Material.STONE);
										                        	   }
										                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()+2).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()+2).setType(Material.STONE);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()+2).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()+2).setType(Material.STONE);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()+1).setType(Material.STONE);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.STONE);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()-1).setType(Material.STONE);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()-2).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()-2).setType(Material.STONE);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()-2).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()-2).setType(Material.STONE);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()-2).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()-2).setType(Material.STONE);
										                        	   }
										   								 // All nine cells of the 3x3 one level below the feet
										   								 // get cobweb, including the one straight under the
										   								 // target, so the target is caught in web before
										   								 // reaching the lava.
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()).getType()==Material.AIR) {
										                        	    	t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()).setType(Material.WEB);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()).setType(Material.WEB);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()+1).setType(Material.WEB);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()-1).setType(Material.WEB);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()+1).setType(Material.WEB);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()-1).setType(Material.WEB);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()+1).setType(Material.WEB);
										                        	   }
										   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()-1).setType(Material.WEB);
										                        	   }
										   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()).getType()==Material.AIR) {
										                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-1, t.getLocation().getBlockZ()).setType(Material.WEB);
										                        	   }
										   								// The lava 3x3 two levels down holds the same nine
										   								// cells as the web layer. Its placement depends only
										   								// on air, so lava placed next to an existing non-air
										   								// block can still flow out through that side.
										   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()).getType()==Material.AIR) {
									                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()).setType(Material.LAVA);
									                        	  	}
									   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()).getType()==Material.AIR) {
									                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()).setType(Material.LAVA);
									                        	   }
									   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
								                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()+1).setType(Material.LAVA);
								                        	  }
								   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()-1).setType(Material.LAVA);
							                        	  }
								   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()+1).setType(Material.LAVA);
							                        	  }
								   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()-1).setType(Material.LAVA);
							                        	  }
								  								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()+1).setType(Material.LAVA);
							                        	  }
								  								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()-1).setType(Material.LAVA);
							                        	  }
								  								if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()).setType(Material.LAVA);
							                        	  }
								  								// The second stone ring matches the feet-level ring,
								  								// but two blocks lower, around the lava layer.
								  								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+2, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
									                        	  	 t.getWorld().getBlockAt(t.getLocation().getBlockX()+2, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()-1).setType(Material.STONE);
									                        	   }
									                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+2, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()).getType()==Material.AIR) {
									                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()+2, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()).setType(Material.STONE);
									                        	   }
									                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+2, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
									                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()+2, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()+1).setType(Material.STONE);
									                        	   }
									                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()+2).getType()==Material.AIR) {
									                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()+2).setType(Material.STONE);
									                        	   }
									                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()+2).getType()==Material.AIR) {
									                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()+2).setType(Material.STONE);
									                        	   }
									   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()+2).getType()==Material.AIR) {
									                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()+2).setType(Material.STONE);
									                        	   }
									   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-2, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
									                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-2, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()+1).setType(Material.STONE);
									                        	   }
									   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-2, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()).getType()==Material.AIR) {
									                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-2, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()).setType(Material.STONE);
									                        	   }
									   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-2, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
									                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-2, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()-1).setType(Material.STONE);
									                        	   }
									   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()-2).getType()==Material.AIR) {
									                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()-2).setType(Material.STONE);
									                        	   }
									   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()-2).getType()==Material.AIR) {
									                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()-2).setType(Material.STONE);
									                        	   }
									   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()-2).getType()==Material.AIR) {
									                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-2, t.getLocation().getBlockZ()-2).setType(Material.STONE);
									                        	   }
									   								 // The 3x3 stone floor three levels down sits under
									   								 // the lava. Its corners are inside the footprint, so
									   								 // every lava cell has stone beneath it if that cell
									   								 // was air.
									   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()).getType()==Material.AIR) {
									                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()).setType(Material.STONE);
									                        	   }
									   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()).getType()==Material.AIR) {
								                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()).setType(Material.STONE);
								                        	  }
								   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
								                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()+1).setType(Material.STONE);
								                        	  }
								   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()-1).setType(Material.STONE);
							                        	  }
								   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()+1).setType(Material.STONE);
							                        	  }
								   								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()-1).setType(Material.STONE);
							                        	  }
								  								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()+1).setType(Material.STONE);
							                        	  }
								  								if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()-1).setType(Material.STONE);
							                        	  }
								  								if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()-3, t.getLocation().getBlockZ()).setType(Material.STONE);
							                        	  }
										 				// Only the sender is told; the target receives no
										 				// message from this command.
										 				sender.sendMessage(ChatColor.GREEN+"Player is now doomed.");
										     				return true;
							 				     								       	
		         						}
								 		}
		        	 
		        	 
		        	 else if (cmd.getName().equalsIgnoreCase("herotrap")) {
								 if(!player.isOp() && !hasPermissions(player, "HeroTroll.herotrap") && !hasPermissions(player, "HeroTroll.*")) {
						    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						    			 return true;
							   							 } else {
							   								 
							   								 
							   									 // herotrap places obsidian on the four sides of the
							   									 // target at feet level and at head level, eight
							   									 // blocks at most. The space above the head is left
							   									 // open and only air is replaced.
							   									 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType()==Material.AIR) {
							                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
							                        	  }
							                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType()==Material.AIR) {
							                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
							                        	   }
							                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
							                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()+1).setType(Material.OBSIDIAN);
							                        	  }
							   									 if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
							                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()-1).setType(Material.OBSIDIAN);
							                        	  }
							   									// The head-level layer repeats the four sides at
							   									// Y+1, so a target standing on solid ground cannot
							   									// step out.
							   									if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ()).getType()==Material.AIR) {
								                        	    	   t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
								                        	  }
								   								 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ()).getType()==Material.AIR) {
								                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
								                        	   }
								                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()+1, t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
								                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()+1, t.getLocation().getBlockZ()+1).setType(Material.OBSIDIAN);
								                        	  }
								   									 if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()+1, t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
								                        	    t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY()+ 1, t.getLocation().getBlockZ()-1).setType(Material.OBSIDIAN);
								                        	  }
								   					 				// The confirmation always reports success, even when
								   					 				// some or all neighbours were not air and no
								   					 				// obsidian was placed.
								   					 				sender.sendMessage(ChatColor.GREEN+t.getDisplayName() + " was surrounded by obsidian.");
								   					     				return true;
							   							 		}
						 							 
					 				 }
					 			 else if(cmd.getName().equalsIgnoreCase("falsegm")) {
									 // Only sends the plain gamemode-change text to the target;
									 // its game mode is left as it is.
									 if(!player.isOp() && !hasPermissions(player, "HeroTroll.falsegm") && !hasPermissions(player, "HeroTroll.*")) {
						    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						    			 return true;
							   							 } else {
											     // The message has no colour prefix, so it shows in
											     // the default chat colour.
											     t.sendMessage("Your game mode has been updated");
						        
			     				 sender.sendMessage(ChatColor.GREEN+ t.getName() + " was sent a false gamemode message.");
								        return true;
								        	
		   							 		}
				 				 }
					
					 			 
					 			 else if(cmd.getName().equalsIgnoreCase("terrify")) {
										 // terrify stacks several effects on the target: 400 ticks
										 // (20 seconds) of nausea at level III, the cave ambience
										 // sound, a chat threat, and 20 bats spawned one block
										 // east of the target.
										 if(!player.isOp() && !hasPermissions(player, "HeroTroll.terrify") && !hasPermissions(player, "HeroTroll.*")) {
							    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
							    			 return true;
								   							 } else {
										       // The amplifier is zero-based, so 2 gives level III.
										       PotionEffect tr = new PotionEffect(PotionEffectType.CONFUSION, 400, 2);
										       t.addPotionEffect(tr);
										       // playSound on the player sends the sound only to
										       // that player's client; nobody nearby hears it.
										       t.playSound(t.getLocation(), Sound.AMBIENCE_CAVE, 1, 1);
										       t.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Im coming for you...");
										       sender.sendMessage(ChatColor.GREEN + "Herobrine is now terrifying "+ t.getDisplayName()+ ".");
										       // Block coordinates are stored in doubles, so the
										       // bats appear at the block corner one block east,
										       // not at the target's exact position.
										       Location playerLocation = t.getLocation();
											        double y = playerLocation.getBlockY();
											        double x = playerLocation.getBlockX();
											        double z = playerLocation.getBlockZ();
										        World currentWorld = t.getPlayer().getWorld();
										        Location Batz = new Location(currentWorld, x + 1 , y , z);
										    	// All 20 bats spawn at the same spot and scatter
										    	// from there. The count is fixed, so each use adds
										    	// 20 more bats to the world.
										    	for (int b = 0; b < 20; b ++) {
										    		Bat bz = (Bat) t.getWorld().spawnEntity(Batz, EntityType.BAT);
										    		// setTicksLived sets the bat's recorded age to 400
										    		// ticks; nothing here removes the bats later.
										    		bz.setTicksLived(400);
										    		}
									        		return true;
							 				     								       	
				         		}
										 }
					 			 
					 			 else if(cmd.getName().equalsIgnoreCase("starve")) {
										 // starve gives the target 1200 ticks (60 seconds) of
										 // Hunger at level III, which drains food faster.
										 if(!player.isOp() && !hasPermissions(player, "HeroTroll.starve") && !hasPermissions(player, "HeroTroll.*")) {
							    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
							    			 return true;
								   							 } else {
										       PotionEffect hg = new PotionEffect(PotionEffectType.HUNGER, 1200, 2);
										       t.addPotionEffect(hg);
										       // The display name is joined to "is now starving"
										       // with no space between them.
										       sender.sendMessage(ChatColor.GREEN + t.getDisplayName() + "is now starving.");
									        	return true;
							 				     								       	
				         		}
										 }
					 			 else if (cmd.getName().equalsIgnoreCase("falseban")) {
										 // falseban disconnects the target with a ban-styled
										 // message. The target is only kicked, so they can join
										 // again straight away.
										 if(!player.isOp() && !hasPermissions(player, "HeroTroll.falseban") && !hasPermissions(player, "HeroTroll.*")) {
							    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
							    			 return true;
								   							 } else {
										     
						        	
						        	 // The \n splits the kick screen into a dark red "Banned:"
						        	 // line and a reset-colour second line.
						        	 t.kickPlayer("§4Banned:\n§rThe Ban Hammer has spoken");
						        	 sender.sendMessage(ChatColor.GREEN + t.getName() + " was falsely banned");
						                   return true;
						        	
				   							 		}
						 				 }
					 			 else if(cmd.getName().equalsIgnoreCase("herosign")) {
 								        // This block uses the opposite test from the other
 								        // commands: it runs only when the sender has op or a
 								        // matching node, and otherwise falls through to the denial
 								        // below.
 								        if(player.isOp() || hasPermissions(player, "HeroTroll.herosign") || hasPermissions(player, "HeroTroll.*")) {
 								            // The target gets 200 ticks of nausea at level III, then
 								            // the cave sound and blocks.
 								            PotionEffect hseff=new PotionEffect(PotionEffectType.CONFUSION, 200, 2);
 								            t.addPotionEffect(hseff);
 								            t.playSound(t.getLocation(), Sound.AMBIENCE_CAVE, 1, 1);
 								           // A sign is placed only if the block north of the
 								           // target (Z-1) is air. Its first line comes from the
 								           // SignMessage config key, so a server owner can change
 								           // the text without rebuilding.
 								           if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
	                                         // The x, y and z values are the block coordinates of
	                                         // the air block just checked, so the Location built
	                                         // from them points at that same block.
	                                         int xsq=t.getLocation().getBlockX();
	                                         int ysq=t.getLocation().getBlockY();
	                                         int zsq=t.getLocation().getBlockZ()-1;
	                                         Location hsc5=new Location(t.getWorld(), xsq, ysq, zsq);
	                                         Block hs5=hsc5.getBlock(); hs5.setType(Material.SIGN_POST);
	                                         Location signloc=hs5.getLocation();
	                                         // add(0, 0, 0) leaves the location unchanged, so
	                                         // signblock is the same block already turned into a
	                                         // sign post, and setType runs on it a second time.
	                                         Block signblock=signloc.add(0, 0, 0).getBlock();
	                                         signblock.setType(Material.SIGN_POST);
	                                         Sign sign=(Sign) signblock.getState();
	                                         // Text set on the Sign state shows in the world only
	                                         // after update() writes the state back to the block.
	                                         sign.setLine(0, getConfig().getString("HeroTroll.Config.SignMessage"));
	                                         sign.update();
	                                    }
	                                    // Redstone torches go on the south, west and east sides
	                                    // where those blocks are air, so with the sign the target
	                                    // is boxed in on all four sides.
	                                    if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
	                                         t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()+1).setType(Material.REDSTONE_TORCH_ON);
	                                    } 
	                                    if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType()==Material.AIR) {
	                                         t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.REDSTONE_TORCH_ON);
	                                    } 
	                                    if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType()==Material.AIR) {
	                                         t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.REDSTONE_TORCH_ON);
	                                    }
	                                    // Only the granted path returns here; a sender without
	                                    // access continues to the denial message.
	                                    return true;
								           }
					 			            
					 			 
					 			 	// Reached only when the access test above fails, since the
					 			 	// granted path always returns first.
					 			 	sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					 			 	return true;
					
					 			            
					 			            
					 			 	}
					 			            
					 			 else if (cmd.getName().equalsIgnoreCase("heroscare")) {
									 // heroscare gives 400 ticks of blindness and 200 ticks of
									 // nausea, both at level III, plays cave and thunder sounds to
									 // the target only, and places up to four signs with fixed
									 // lines around the target.
									 if(!player.isOp() && !hasPermissions(player, "HeroTroll.heroscare") && !hasPermissions(player, "HeroTroll.*")) {
						    			 sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						    			 return true;
							   							 } else {
							   								 
							   								 // Both effects are added with separate calls, so the
							   								 // target has blindness and nausea at the same time,
							   								 // and the nausea ends first.
							   								 PotionEffect se = new PotionEffect(PotionEffectType.BLINDNESS, 400, 2);
										       				t.addPotionEffect(se);
										       				// The nausea matches herosign's: 200 ticks at level
										       				// III.
										       				PotionEffect se2 = new PotionEffect(PotionEffectType.CONFUSION, 200, 2);
										       				t.addPotionEffect(se2);
										       				t.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You should not have summoned me!");
										       				t.playSound(t.getLocation(), Sound.AMBIENCE_CAVE, 1, 1);
										       				t.playSound(t.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
								                         	  // Each side follows the same pattern: check for air,
								                         	  // turn the block into a sign post, then write and
								                         	  // update its first line. This one is north (Z-1) and
								                         	  // reads "You're mine now!".
								                         	  if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()-1).getType()==Material.AIR) {
								                         		 int xs=t.getLocation().getBlockX();
								                         		 int ys=t.getLocation().getBlockY();
								                         		 int zs=t.getLocation().getBlockZ()-1;
								                         		 Location hsc=new Location(t.getWorld(), xs, ys, zs);
								                         		 Block hs=hsc.getBlock(); hs.setType(Material.SIGN_POST);
								                         		Location signloc=hs.getLocation();
										                         Block signblock=signloc.add(0, 0, 0).getBlock();
										                         signblock.setType(Material.SIGN_POST);
										                        	  Sign sign=(Sign) signblock.getState();
								                         		 sign.setLine(0, "You're mine now!");
								                         		 sign.update();
								                                    }
								                         	 // South (Z+1) sign, placed only if that block is
								                         	 // air.
								                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ()+1).getType()==Material.AIR) {
								                         		 int xs1=t.getLocation().getBlockX();
								                         		 int ys1=t.getLocation().getBlockY();
								                         		 int zs1=t.getLocation().getBlockZ()+1;
								                         		 Location hsc1=new Location(t.getWorld(), xs1, ys1, zs1);
								                         		 Block hs1=hsc1.getBlock(); hs1.setType(Material.SIGN_POST);
								                         		Location signloc1=hs1.getLocation();
										                         Block signblock1=signloc1.add(0, 0, 0).getBlock();
										                         signblock1.setType(Material.SIGN_POST);
										                        	  Sign sign1=(Sign) signblock1.getState();
								                         		 sign1.setLine(0, "I am your death!");
								                         		 sign1.update();
								                                    }
								                         	 // West (X-1) sign, placed only if that block is air.
								                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()-1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType()==Material.AIR) {
								                         		 int xs2=t.getLocation().getBlockX()-1;
								                         		 int ys2=t.getLocation().getBlockY();
								                         		 int zs2=t.getLocation().getBlockZ();
								                         		 Location hsc2=new Location(t.getWorld(), xs2, ys2, zs2);
								                         		 Block hs2=hsc2.getBlock(); hs2.setType(Material.SIGN_POST);
								                         		Location signloc2=hs2.getLocation();
										                         Block signblock2=signloc2.add(0, 0, 0).getBlock();
										                         signblock2.setType(Material.SIGN_POST);
								    							   Sign sign2=(Sign) signblock2.getState();
								                         		 sign2.setLine(0, "Fear me!");
								                         		 sign2.update();
								                                    }
								                         	 // East (X+1) sign, placed only if that block is air.
								                         	 // A side that is not air gets no sign, and no
								                         	 // message reports the missing signs.
								                         	 if(t.getWorld().getBlockAt(t.getLocation().getBlockX()+1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType()==Material.AIR) {
								                         		 int xs3=t.getLocation().getBlockX()+1;
								                         		 int ys3=t.getLocation().getBlockY();
								                         		 int zs3=t.getLocation().getBlockZ();
								                         		 Location hsc3=new Location(t.getWorld(), xs3, ys3, zs3);
								                         		 Block hs3=hsc3.getBlock(); hs3.setType(Material.SIGN_POST);
																Location signloc3=hs3.getLocation();
										                         Block signblock3=signloc3.add(0, 0, 0).getBlock();
										                         signblock3.setType(Material.SIGN_POST);
																	Sign sign3=(Sign) signblock3.getState();
								                         		 sign3.setLine(0, "Bow before me!");
								                         		 sign3.update();
								                                    }
							   					// The sender gets no confirmation; the signs and
							   					// effects are the only output.
							   					return true;
							
							   							 }
								}
					 			 else if(cmd.getName().equalsIgnoreCase("falsetime")) {
	 								        // falsetime needs exactly two arguments, the target
	 								        // and day or night. Any other count or word returns
	 								        // false so the usage text is shown. The time is set
	 								        // for this player only, not for the world.
	 								        if(!player.isOp() && !hasPermissions(player, "HeroTroll.falsetime") && !hasPermissions(player, "HeroTroll.*")) {
	 					    					  sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
	 					    					  return true;
						   							 }
	 								        else if(args.length != 2) {return false;}
	 								        else if(args[1].equalsIgnoreCase("day")) {t.setPlayerTime(6000L, false);}
	 								        else if(args[1].equalsIgnoreCase("night")) {t.setPlayerTime(17000L, false);}
	 								        else {return false;}
	 								        // Reached only after a successful day or night set;
	 								        // args[1] is echoed as typed, so "/falsetime Alex
	 								        // NIGHT" reports "NIGHT".
	 								        sender.sendMessage(ChatColor.GREEN + t.getName () + "'s time is now " + args[1]);
	 								        return true;
	 								        	
		   							 		
					 			 }
					 			 else if(cmd.getName().equalsIgnoreCase("falsecheat")) {
							      // This node is spelled "Herotroll.falsecheat" with a lowercase
							      // t, unlike every other node in this class.
							      if(player.isOp() || hasPermissions(player, "Herotroll.falsecheat") || hasPermissions(player, "HeroTroll.*")) {
							    	  // Exactly two arguments are needed. Other counts get a hint
							    	  // message and return true, so the server's usage text is not
							    	  // shown.
							    	  if(args.length != 2) {sender.sendMessage(ChatColor.GREEN + "use /falsecheat <player> <1:2:3)> "); return true;}
					                   if(args.length == 2) {
					                        // Levels 1, 2 and 3 send FIRST, SECOND and FINAL
					                        // anticheat warnings to the target, and each confirms
					                        // to the sender. Any other level gets the hint.
					                        if(args[1].equalsIgnoreCase("1")) {t.sendMessage(ChatColor.RED + "[AntiCheat] Hacks are not allowed on this server. This is your FIRST warning before action is taken.");
					                        sender.sendMessage(ChatColor.GREEN + "Fake warning ONE message sent to " + t.getName()); return true;}
					                        else if(args[1].equalsIgnoreCase("2")) {t.sendMessage(ChatColor.RED + "[AntiCheat] Hacks are not allowed on this server. This is your SECOND warning before action is taken.");
					                        sender.sendMessage(ChatColor.GREEN + "Fake warning TWO message sent to " + t.getName()); return true;}
					                        else if(args[1].equalsIgnoreCase("3")) {t.sendMessage(ChatColor.RED + "[AntiCheat] Hacks are not allowed on this server. This is your FINAL warning before action is taken.");
					                        sender.sendMessage(ChatColor.GREEN + "Fake warning THREE message sent to " + t.getName()); return true;}
					                        else {sender.sendMessage(ChatColor.GREEN + "use /falsecheat <player> <1:2:3)> ");} return true;}
					      }
							      // Reached only when the access test fails, because every path
							      // inside the granted block returns.
							      sender.sendMessage(ChatColor.RED + "You don't have access to that command!"); 
					      return true;
					
					 			 }
					
					 			            
					 			            
					 			 else if (cmd.getName().equalsIgnoreCase("falsechat")) {
	    						               // falsechat makes the target send a chat message
	    						               // written by the sender. It needs the target name
	    						               // plus at least one word.
	    						               if(!player.isOp() && !hasPermissions(player, "HeroTroll.falsechat") && !hasPermissions(player, "HeroTroll.*")) {
	    						                    sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
	    						                    return true;
							   							 } 
	    						               else if (args.length <= 1) {
	    						                    // With only a target name there is no message to
	    						                    // send, so the usage text is shown.
	    						                    return false;
									        	}
	    						               else {
	    						                    // Words from args[1] onward are joined with a
	    						                    // leading space each, so "/falsechat Alex hello
	    						                    // there" produces " hello there".
	    						                    StringBuilder buffer = new StringBuilder();
	    						                    for (int i = 1; i < args.length; i++) {
	    						                         buffer.append(' ').append(args[i]);
	    						                         }
	    						                    // chat sends the text as if the target had typed it,
	    						                    // so other players see it under the target's name
	    						                    // with normal chat formatting.
	    						                    t.chat(buffer.toString());
	    						                    return true;
	    						                    }
	    						                    }
		         }
		}
					 
		// Reached when an online target was found but the command matched none of the target
		// commands, so the usage text is shown.
		return false;
	}
}
