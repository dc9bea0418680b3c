/*
 * Adds prank chat and world-effect commands for a Bukkit server, all sent through the single
 * onCommand method. Each command checks permission the same way: the sender must be op, or hold
 * the command's own node, or hold the literal node "HeroTroll.*". Commands that take no arguments,
 * or whose first argument is free text or a name not checked against online players, are handled
 * before the target lookup. Every later command needs args[0] to name an online player, who
 * becomes the target t. The listener held in hp is registered at enable, and its Vanished map is
 * the only state shared between calls.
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
import org.bukkit.entity.Bat;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Plugin entry point. It serves as both the lifecycle hook and the command executor for every
 * command this code handles.
 */
public class Main extends JavaPlugin {
	@Override
	public void onEnable() {
		getLogger().info("HeroTroll enabled.");				
		// hp is built by its field initializer when the plugin object is constructed, so it
		// already exists when registration happens here.
		getServer().getPluginManager().registerEvents(hp, this);
	}
	@Override
	public void onDisable() {
		getLogger().info("HeroTroll disabled.");
	}
	/**
	 * Returns exactly what player.hasPermission(node) returns. The if/else adds no extra logic, so
	 * callers can treat this as a direct permission check.
	 */
	public boolean hasPermissions(Player player, String node){
		if(player.hasPermission(node)) {
			return true; 
		}else{
			return false;
		}
	}
	/**
	 * Listener instance that also holds the Vanished map read and written by /herovanish. Being
	 * final, the registered listener and the map owner are always the same object.
	 */
	public final PlayerListener hp = new PlayerListener();
	/**
	 * Dispatches on the command name, ignoring case, and the branch depends on whether any
	 * arguments were given. Returning true tells Bukkit the command was handled; returning false
	 * makes Bukkit show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Console and other non-player senders are turned away before the cast below. Every
		// command branch relies on having a Player, both for the op check and for its location.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use that command!");
			return true;
		}
		Player player = (Player) sender;
		// Commands that take no arguments. When one of these names is given with arguments, it
		// falls into the args branch, matches nothing there, and goes on to the target lookup.
		if (args.length == 0) {
			if(cmd.getName().equalsIgnoreCase("heromoon")){
				// Same three-way gate used by every command: op status first, then the specific
				// node, then the wildcard node as a literal string.
				if(player.isOp()||hasPermissions(player,"HeroTroll.heromoon")||hasPermissions(player,"HeroTroll.*")){
					// Only broadcasts a fixed message; nothing in this branch changes world or
					// plugin state.
					this.getServer().broadcastMessage("§cHerobrine Blood Moon is: §eEnabled");
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
				return true;
				}
			}
			if(cmd.getName().equalsIgnoreCase("herovanish")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.herovanish")||hasPermissions(player,"HeroTroll.*")){
					// Vanished holds one Boolean per Player. A missing entry (null) is handled
					// below by creating it and asking the player to retry, so the first use never
					// toggles anything.
					if(hp.Vanished.get(player)!=null){
						if(hp.Vanished.get(player)==false){
							// Vanish path: the state is set to true before the loop, then the
							// player is hidden from each online player returned by
							// getOnlinePlayers().
							Player [] all = player.getServer().getOnlinePlayers();
							hp.Vanished.put(player, true);
							int len= all.length;
							int counter=1;
							player.sendMessage(ChatColor.GREEN + "Vanished.");
							// counter runs from 1 to len and indexes counter-1, so it covers array
							// slots 0 through len-1. For example, with 3 players online it visits
							// all[0], all[1] and all[2]. With 0 players online the loop body never
							// runs.
							while(counter<len+1){
								Player hide = all[counter-1];
								hide.hidePlayer(player);
								counter=counter+1;
							}
						return true;
						}else if(hp.Vanished.get(player)==true){
							// Un-vanish path: the location is captured before anything changes,
							// the state is set to false, and the player is shown to every online
							// player again.
							Player [] all = player.getServer().getOnlinePlayers();
							Location location = player.getLocation();
							hp.Vanished.put(player, false);
							int len= all.length;
							int counter=1;
							Chunk ch;
							World world = player.getWorld();
							player.sendMessage(ChatColor.GREEN + "Un-Vanished");
							while(counter<len+1){
								all[counter-1].showPlayer(player);
								// Op viewers get a second showPlayer call, so ops have the player
								// restored by both calls.
								if(all[counter-1].isOp()){
									all[counter-1].showPlayer(player);
								}
								// Every op except the un-vanishing player is told by chat that the
								// player has reappeared.
								if(all[counter-1]!=player){
									if(all[counter-1].isOp()){
										all[counter-1].sendMessage(player.getDisplayName()+ChatColor.GREEN+"Un-vanished");
									}								
								}
								counter=counter+1;
							}
							// Teleport in place and resend the chunk so clients redraw the player
							world.setAutoSave(false);
							// The teleport target is read from the player's current location, so
							// the player ends up where they already stand and does not move.
							Location vlo = player.getLocation();
							player.teleport(vlo);
							// The chunk is resolved from the location captured before the loop,
							// and refreshChunk takes chunk coordinates, not block coordinates.
							ch = world.getChunkAt(location);
							world.refreshChunk(ch.getX(), ch.getZ());
							// Autosave is set to true unconditionally, so a world that had
							// autosave off before this command ends up with it on.
							world.setAutoSave(true);
						return true;
						}else if(hp.Vanished.get(player)==true){
							hp.Vanished.put(player, false);
							player.sendMessage(ChatColor.GREEN+"The vanish command has been reloaded.");
						return true;
						}
					}else if(hp.Vanished.get(player)==null){
						hp.Vanished.put(player, false);
						player.sendMessage(ChatColor.GREEN+"Vanish command loaded, please retry.");
					return true;
					}
				// Reached only if none of the inner branches returned. It still reports the
				// command as handled.
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
				return true;
				}
			}
			// Broadcasts two fixed warning lines to the whole server; no files or permissions are
			// touched here.
			if(cmd.getName().equalsIgnoreCase("override")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.override")||hasPermissions(player,"HeroTroll.*")){
				this.getServer().broadcastMessage(ChatColor.RED+"WARNING: The file Herobrine.Limiter.Jar has been removed unexpectedly by an unkown source.");
				this.getServer().broadcastMessage(ChatColor.RED+"The entity {Herobrine} no longer has blocked permissions.");
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Prints a fixed four-line banner to the sender only.
			if(cmd.getName().equalsIgnoreCase("HeroVersion")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.heroversion")||hasPermissions(player,"HeroTroll.*")){
					sender.sendMessage(ChatColor.GREEN +("HeroTroll"));
					sender.sendMessage(ChatColor.GREEN +("-----------------------------------"));
					sender.sendMessage(ChatColor.GREEN + ("Version 5.1"));
					sender.sendMessage(ChatColor.GREEN + ("Made by PluginDev42"));
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}	
			}
			// Broadcasts an away message under the sender's display name. Nothing about the
			// player's actual activity is changed.
			if(cmd.getName().equalsIgnoreCase("falseafk")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.falseafk")||hasPermissions(player,"HeroTroll.*")){
				this.getServer().broadcastMessage(player.getDisplayName()+" §5is now afk.");
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");	
					return true;
				}
			}
			// Counterpart to /falseafk: broadcasts a return message and changes no state.
			if(cmd.getName().equalsIgnoreCase("falseback")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.falseback")||hasPermissions(player,"HeroTroll.*")){
				this.getServer().broadcastMessage(player.getDisplayName()+" §5is no longer afk.");
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
		// A zero-argument command name not matched above returns false, so Bukkit shows its usage.
		return false;
		}else if(args.length != 0){
			// Every argument is prefixed with a space, so the tag and text stay separated. For
			// example, "/herochat hi all" broadcasts "[Herobrine] hi all".
			if(cmd.getName().equalsIgnoreCase("herochat")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.herochat")||hasPermissions(player,"HeroTroll.*")){
					int i;
				    StringBuilder herobrinechat= new StringBuilder();
				    for(i = 0; i<args.length; i++){
				        herobrinechat.append(' ').append(args[i]);
				    }				
				    this.getServer().broadcastMessage(ChatColor.RED+"[Herobrine]"+herobrinechat.toString());					   
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Same joining as /herochat, with the [Anticheat] tag and a broadcast to everyone.
			if(cmd.getName().equalsIgnoreCase("Antichat")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.antichat")||hasPermissions(player,"HeroTroll.*")){
					int i;
				    StringBuilder antichat= new StringBuilder();
				    for(i = 0; i<args.length; i++){
				        antichat.append(' ').append(args[i]);
				    }
				    this.getServer().broadcastMessage(ChatColor.RED+"[Anticheat]"+antichat.toString());								
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
				
			}
			// Same joining as /herochat, broadcast with the [WARNING] tag.
			if(cmd.getName().equalsIgnoreCase("warningchat")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.warningchat")||hasPermissions(player,"HeroTroll.*")){
					int i;
				    StringBuilder warningchat= new StringBuilder();
				    for(i = 0; i<args.length; i++){
				        warningchat.append(' ').append(args[i]);
				    }
				    this.getServer().broadcastMessage(ChatColor.RED+"[WARNING]"+warningchat.toString());								
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
				
			}
			// Same joining as /herochat, but the [Anonymous] tag is shown in green.
			if(cmd.getName().equalsIgnoreCase("anonymouschat")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.anonymouschat")||hasPermissions(player,"HeroTroll.*")){
					int i;
				    StringBuilder anonymouschat= new StringBuilder();
				    for(i = 0; i<args.length; i++){
				        anonymouschat.append(' ').append(args[i]);
				    }
				    this.getServer().broadcastMessage(ChatColor.GREEN+"[Anonymous]"+anonymouschat.toString());								
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");	
					return true;
				}
			}
			// Same joining as /herochat, with "ERROR:" as the prefix.
			if(cmd.getName().equalsIgnoreCase("errorchat")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.errorchat")||hasPermissions(player,"HeroTroll.*")){
					int i;
				    StringBuilder errorchat= new StringBuilder();
				    for(i = 0; i<args.length; i++){
				        errorchat.append(' ').append(args[i]);
				    }
				    this.getServer().broadcastMessage(ChatColor.RED+"ERROR:"+errorchat.toString());								
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");	
					return true;
				}
			}
			// args[0] is used as given and is not checked against online players, because this
			// branch runs before the target lookup. Any extra arguments are ignored.
			if(cmd.getName().equalsIgnoreCase("falsejoin")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.falsejoin")||hasPermissions(player,"HeroTroll.*")){
				    this.getServer().broadcastMessage(ChatColor.YELLOW + args[0] + " joined the game.");
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");	
					return true;
				}
			}
			// Like /falsejoin, it broadcasts a leave line for whatever name is in args[0].
			if(cmd.getName().equalsIgnoreCase("falseleave")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.falseleave")||hasPermissions(player,"HeroTroll.*")){
					this.getServer().broadcastMessage(ChatColor.YELLOW + args[0] + " left the game.");
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");	
					return true;
				}
			}
			// Help runs before the target lookup, so its page number is never mistaken for a
			// player name.
			if(cmd.getName().equalsIgnoreCase("Herohelp")) {
				if(player.isOp()||hasPermissions(player,"HeroTroll.herohelp")||hasPermissions(player,"HeroTroll.*")){
					// Exactly one argument is accepted. "/herohelp 1 2" gets the usage hint, not
					// page 1.
					if(args.length != 1) {
						sender.sendMessage(ChatColor.GREEN +("use /herohelp <1:2:3> "));
						return true;
					}
				else if(args[0].equalsIgnoreCase("1")) {
					sender.sendMessage(ChatColor.GREEN +("HeroTroll Menu Page 1"));
					sender.sendMessage(ChatColor.GREEN +("-----------------------------------"));
					sender.sendMessage(ChatColor.GREEN +("/falsejoin <player>"));
					sender.sendMessage(ChatColor.GREEN +("/terrify <player>"));
					sender.sendMessage(ChatColor.GREEN +("/firering <player>"));
					sender.sendMessage(ChatColor.GREEN +("/herotrap <player>"));
					sender.sendMessage(ChatColor.GREEN +("/falseleave <player"));
					sender.sendMessage(ChatColor.GREEN +("/starve <player>"));
					sender.sendMessage(ChatColor.GREEN +("/herovanish"));
					sender.sendMessage(ChatColor.GREEN +("/override"));
					sender.sendMessage(ChatColor.GREEN +("/heroversion"));
					sender.sendMessage(ChatColor.GREEN +("/heromoon"));
					return true;
				}
				else if(args[0].equalsIgnoreCase("2")) {
					sender.sendMessage(ChatColor.GREEN +("HeroTroll Menu Page 2"));
					sender.sendMessage(ChatColor.GREEN +("-----------------------------------"));
					sender.sendMessage(ChatColor.GREEN +("/anonymouschat <message>"));
					sender.sendMessage(ChatColor.GREEN +("/herochat <message>"));
					sender.sendMessage(ChatColor.GREEN +("/warningchat <message>"));
					sender.sendMessage(ChatColor.GREEN +("/errorchat <message>"));
					sender.sendMessage(ChatColor.GREEN +("/antichat <message>"));
					sender.sendMessage(ChatColor.GREEN +("/anonymousmessage <message>"));
					sender.sendMessage(ChatColor.GREEN +("/warningmessage <message>"));
					sender.sendMessage(ChatColor.GREEN +("/errormessage <message>"));
					sender.sendMessage(ChatColor.GREEN +("/heromessage <message>"));
					sender.sendMessage(ChatColor.GREEN +("/antimessage <message>"));
					sender.sendMessage(ChatColor.GREEN +("/combust <player>"));
					sender.sendMessage(ChatColor.GREEN +("/fling <player>"));
					return true;
				}
				else if(args[0].equalsIgnoreCase("3")) {
					sender.sendMessage(ChatColor.GREEN +("HeroTroll Menu Page 3"));
					sender.sendMessage(ChatColor.GREEN +("-----------------------------------"));
					sender.sendMessage(ChatColor.GREEN +("/roast <player>"));
					sender.sendMessage(ChatColor.GREEN +("/falseop <player>"));
					sender.sendMessage(ChatColor.GREEN +("/falsedeop <player>"));
					sender.sendMessage(ChatColor.GREEN +("/falsegm <player>"));
					sender.sendMessage(ChatColor.GREEN +("/shock <player>"));
					sender.sendMessage(ChatColor.GREEN +("/falseban <player>"));
					sender.sendMessage(ChatColor.GREEN +("/falsetime <player>"));
					sender.sendMessage(ChatColor.GREEN +("/falsecheat <player> <1:2:3>"));
					sender.sendMessage(ChatColor.GREEN +("/falsechat <player> <message>"));
					sender.sendMessage(ChatColor.GREEN +("/falseafk"));
					sender.sendMessage(ChatColor.GREEN +("/falseback"));
					sender.sendMessage(ChatColor.GREEN +("/heroscare <player>"));
					sender.sendMessage(ChatColor.GREEN +("/herodoom <player>"));
					return true;
				}
				else{
					// Any single argument other than 1, 2 or 3 also gets the usage hint.
					sender.sendMessage(ChatColor.GREEN +("use /herohelp <1:2:3> "));
					return true;
				}
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");	
					return true;
				}
				}
			// Every command below needs args[0] to be an online player name; the player is looked
			// up by that name.
			Player t = Bukkit.getServer().getPlayer(args[0]);
			// This check runs before any permission check below. A sender without access who names
			// an offline player sees "not online", not "no access", and an unknown command name
			// with arguments also ends here.
			if (t == null){
				sender.sendMessage(ChatColor.RED + "That player is not online!");
			return true;
			}
			// The loop starts at 1 to skip the target's name. "/heromessage Steve boo" sends "
			// boo" after the tag to Steve only; with no text, only the tag is sent.
			if(cmd.getName().equalsIgnoreCase("heromessage")){	
				if(player.isOp()||hasPermissions(player,"HeroTroll.heromessage")||hasPermissions(player,"HeroTroll.*")){
				    int i;
				    StringBuilder heromessage= new StringBuilder();
				    for(i = 1; i<args.length; i++){
				       heromessage.append(' ').append(args[i]);
				    }
				    t.sendMessage(ChatColor.RED+"[Herobrine]"+heromessage.toString());								
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Private counterpart of /warningchat: same index-1 joining, sent only to the target.
			if(cmd.getName().equalsIgnoreCase("warningmessage")){	
				if(player.isOp()||hasPermissions(player,"HeroTroll.warningmessage")||hasPermissions(player,"HeroTroll.*")){
				    int i;
				    StringBuilder warningmessage= new StringBuilder();
				    for(i = 1; i<args.length; i++){
				       warningmessage.append(' ').append(args[i]);
				    }
				    t.sendMessage(ChatColor.RED+"[WARNING]"+warningmessage.toString());								
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Private [Anonymous] message to the target, with the text built from args[1] onward.
			if(cmd.getName().equalsIgnoreCase("anonymousmessage")){	
				if(player.isOp()||hasPermissions(player,"HeroTroll.anonymousmessage")||hasPermissions(player,"HeroTroll.*")){
				    int i;
				    StringBuilder anonymousmessage= new StringBuilder();
				    for(i = 1; i<args.length; i++){
				       anonymousmessage.append(' ').append(args[i]);
				    }
				    t.sendMessage(ChatColor.GREEN+"[Anonymous]"+anonymousmessage.toString());								
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Private "ERROR:" message to the target, with the text built from args[1] onward.
			if(cmd.getName().equalsIgnoreCase("errormessage")){	
				if(player.isOp()||hasPermissions(player,"HeroTroll.errormessage")||hasPermissions(player,"HeroTroll.*")){
				    int i;
				    StringBuilder errormessage= new StringBuilder();
				    for(i = 1; i<args.length; i++){
				       errormessage.append(' ').append(args[i]);
				    }
				    t.sendMessage(ChatColor.RED+"ERROR:"+errormessage.toString());								
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Private [Anticheat] message to the target, with the text built from args[1] onward.
			if(cmd.getName().equalsIgnoreCase("antimessage")){	
				if(player.isOp()||hasPermissions(player,"HeroTroll.antimessage")||hasPermissions(player,"HeroTroll.*")){
				    int i;
				    StringBuilder antimessage= new StringBuilder();
				    for(i = 1; i<args.length; i++){
				       antimessage.append(' ').append(args[i]);
				    }
				    t.sendMessage(ChatColor.RED+"[Anticheat]"+antimessage.toString());								
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");	
					return true;
				}
			}
			// The new location uses whole-block coordinates 90 blocks higher. A target at x=10.7,
			// y=64, z=-3.2 goes to (10, 154, -3), the corner of the block, and then falls from
			// there.
			if(cmd.getName().equalsIgnoreCase("fling")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.fling")||hasPermissions(player,"HeroTroll.*")){
			        Location loc = new Location(t.getWorld(),t.getLocation().getBlockX(),t.getLocation().getBlockY()+90,t.getLocation().getBlockZ());
			        t.teleport(loc);
			        sender.sendMessage(ChatColor.GREEN + "Player was flung into the heavens.");
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");	
					return true;
				}
			}
			// createExplosion at the target's location with power 4F. The explosion is centred on
			// the target, not on the sender.
			if (cmd.getName().equalsIgnoreCase("combust")) {
				if(player.isOp()||hasPermissions(player,"HeroTroll.combust")||hasPermissions(player,"HeroTroll.*")){
					float explosionPower = 4F;
			        t.getWorld().createExplosion(t.getLocation(), explosionPower);  
			        sender.sendMessage(ChatColor.GREEN + "Player has spontaneously combusted.");
			    return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");	
					return true;
				}
	        }	
			// 10000 fire ticks is 500 seconds at the server's 20 ticks per second, unless the fire
			// is put out sooner.
			if(cmd.getName().equalsIgnoreCase("Roast")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.Roast")||hasPermissions(player,"HeroTroll.*")){
					t.setFireTicks(10000);
					sender.sendMessage(ChatColor.GREEN + "Roasted " + t.getName());
				return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Only the target sees this grey italic line, which names the sender; no op status is
			// granted.
			if(cmd.getName().equalsIgnoreCase("falseop")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.falseop")||hasPermissions(player,"HeroTroll.*")){
					t.sendMessage(("§7§o[" + sender.getName() + ": Opped " + t.getName()+"]"));
					sender.sendMessage(ChatColor.GREEN +t.getName()+" was sent a false op message");
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Only sends text; the target's op status is not changed.
			if(cmd.getName().equalsIgnoreCase("falsedeop")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.falsedeop")||hasPermissions(player,"HeroTroll.*")){
					t.sendMessage("§eYou are no longer op.");
					sender.sendMessage(ChatColor.GREEN +t.getName()+" was sent a false de-op message");
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");	
					return true;
				}
			}
			// This command checks the node "HeroTroll.flash", not one named after the command, so
			// a permission setup must grant that node for /shock.
			if(cmd.getName().equalsIgnoreCase("shock")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.flash")||hasPermissions(player,"HeroTroll.*")){
					t.getWorld().strikeLightning(t.getLocation());			
					sender.sendMessage(ChatColor.GREEN +t.getName()+" made and excellent conductor");
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Sets fire in the four blocks next to the target's feet (x±1, z±1) at the same
			// height. Whatever was in those blocks is replaced.
			if(cmd.getName().equalsIgnoreCase("firering")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.firering")||hasPermissions(player,"HeroTroll.*")){
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.FIRE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.FIRE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() + 1).setType(Material.FIRE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() - 1).setType(Material.FIRE);
					t.sendMessage(ChatColor.RED + "Herobrine has surrounded you with fire!");
					sender.sendMessage(ChatColor.GREEN + t.getDisplayName() + " was surrounded by a ring of fire."); 
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Builds a pit around the target after lifting it: a stone ring, webs, a lava pool and
			// a stone floor, placed one layer at a time.
			if(cmd.getName().equalsIgnoreCase("herodoom")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.herodoom")||hasPermissions(player,"HeroTroll.*")){
					// The target moves 20 blocks up. Every later getLocation() call reads this new
					// position, so all block offsets below are relative to it.
					Location dom = new Location(t.getWorld(),t.getLocation().getBlockX(),t.getLocation().getBlockY()+20,t.getLocation().getBlockZ());
					t.teleport(dom);
					// Twelve stone blocks at feet level forming a ring two blocks out with the
					// corners left open. They sit at (x±2, z-1..z+1) and (x-1..x+1, z±2).
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY(), t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY(), t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ() + 2).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() + 2).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ() + 2).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY(), t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY(), t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ() - 2).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() - 2).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ() - 2).setType(Material.STONE);
					// A 3×3 layer of webs one block below the lifted feet. For a target lifted to
					// y=84 these fill y=83.
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 1, t.getLocation().getBlockZ()).setType(Material.WEB);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 1, t.getLocation().getBlockZ()).setType(Material.WEB);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 1, t.getLocation().getBlockZ() + 1).setType(Material.WEB);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 1, t.getLocation().getBlockZ() - 1).setType(Material.WEB);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 1, t.getLocation().getBlockZ() + 1).setType(Material.WEB);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 1, t.getLocation().getBlockZ() - 1).setType(Material.WEB);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 1, t.getLocation().getBlockZ() + 1).setType(Material.WEB);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 1, t.getLocation().getBlockZ() - 1).setType(Material.WEB);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 1, t.getLocation().getBlockZ()).setType(Material.WEB);
					// A 3×3 layer of lava two blocks below, under the webs. For a target lifted to
					// y=84 this is y=82.
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()).setType(Material.LAVA);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()).setType(Material.LAVA);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() + 1).setType(Material.LAVA);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() - 1).setType(Material.LAVA);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() + 1).setType(Material.LAVA);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() - 1).setType(Material.LAVA);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() + 1).setType(Material.LAVA);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() - 1).setType(Material.LAVA);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()).setType(Material.LAVA);
					// The same twelve-block stone ring as at feet level, repeated at the lava
					// layer around the pool's edge.
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() + 2).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() + 2).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() + 2).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ()).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() - 2).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() - 2).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2, t.getLocation().getBlockZ() - 2).setType(Material.STONE);
					// A 3×3 stone floor three blocks below, at y=81 in the example above, under
					// the lava.
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 3, t.getLocation().getBlockZ()).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 3, t.getLocation().getBlockZ()).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 3, t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 3, t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 3, t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 3, t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 3, t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 3, t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 3, t.getLocation().getBlockZ()).setType(Material.STONE);
					sender.sendMessage(ChatColor.GREEN + "Player is now doomed.");
			        return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
				return true;
				}
		    }
			// Eight obsidian blocks on the four sides at both feet and head height (y and y+1).
			// The blocks directly above and below the target are left alone.
			if(cmd.getName().equalsIgnoreCase("herotrap")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.herotrap")||hasPermissions(player,"HeroTroll.*")){
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() + 1).setType(Material.OBSIDIAN);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() - 1).setType(Material.OBSIDIAN);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
					t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ() + 1).setType(Material.OBSIDIAN);
					t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ() - 1).setType(Material.OBSIDIAN);
					t.sendMessage(ChatColor.GREEN + "You've been surrounded by obsidain! Good luck....");
					sender.sendMessage(ChatColor.GREEN + t.getDisplayName() + " was surrounded by obsidian."); 
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Sends a plain uncoloured line only; the target's game mode is not changed.
			if(cmd.getName().equalsIgnoreCase("falsegm")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.falsegm")||hasPermissions(player,"HeroTroll.*")){
					t.sendMessage("Your game mode has been updated");
					sender.sendMessage(ChatColor.GREEN + t.getName()+ " was sent a false gamemode message.");
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Combines nausea, a cave sound, a chat line and a swarm of bats around the target.
			if(cmd.getName().equalsIgnoreCase("terrify")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.terrify")||hasPermissions(player,"HeroTroll.*")){
					// Nausea for 400 ticks (20 seconds) at amplifier 2, meaning level 3.
					PotionEffect tr = new PotionEffect(PotionEffectType.CONFUSION,400,2);
			        t.addPotionEffect(tr);
			        t.playSound(t.getLocation(), Sound.AMBIENCE_CAVE, 1.0F, 1.0F);
			        t.sendMessage(ChatColor.RED +"[Herobrine] Im coming for you...");
			        sender.sendMessage(ChatColor.GREEN + "Herobrine is now terrifying "+t.getDisplayName()+ ".");
			        Location playerLocation = t.getLocation();
			        Location Batz;
			        // Block coordinates are widened to double. The bats spawn at the corner of the
			        // block one step east (x+1), not centred on it.
			        double y = playerLocation.getBlockY();
			        double x = playerLocation.getBlockX();
			        double z = playerLocation.getBlockZ();
			        World currentWorld = t.getPlayer().getWorld();
			        Batz = new Location(currentWorld, x + 1, y, z);
			        // Twenty bats are spawned at the same single location, and each one's
			        // lived-ticks counter is set to 400.
			        for (int b = 0; b < 20; b++) {
			            Bat bz = (Bat) t.getWorld().spawnEntity(Batz, EntityType.BAT);
			            bz.setTicksLived(400);
			        }
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Hunger for 1200 ticks (60 seconds) at amplifier 2.
			if(cmd.getName().equalsIgnoreCase("starve")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.starve")||hasPermissions(player,"HeroTroll.*")){
					PotionEffect hg = new PotionEffect(PotionEffectType.HUNGER,1200,2);
					t.addPotionEffect(hg);
					sender.sendMessage(ChatColor.GREEN + t.getDisplayName()+"is now starving.");
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Only kicks the target with a ban-styled reason. No ban entry is created here, so the
			// target can reconnect.
			if(cmd.getName().equalsIgnoreCase("falseban")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.falseban")||hasPermissions(player,"HeroTroll.*")){
					t.kickPlayer("§4Banned:\n§rThe Ban Hammer has spoken");
					sender.sendMessage(ChatColor.GREEN + t.getName()+" was falsely banned");
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Blindness and nausea plus two sounds, then four sign posts placed at the target's
			// sides.
			if(cmd.getName().equalsIgnoreCase("heroscare")){
				if(player.isOp()||hasPermissions(player,"HeroTroll.heroscare")||hasPermissions(player,"HeroTroll.*")){
					// Blindness lasts 400 ticks (20 seconds) and nausea 200 ticks (10 seconds),
					// both at amplifier 2.
					PotionEffect se = new PotionEffect(PotionEffectType.BLINDNESS,400,2);
			        t.addPotionEffect(se);
			        PotionEffect se2 = new PotionEffect(PotionEffectType.CONFUSION,200,2);
			        t.addPotionEffect(se2);
			        t.sendMessage(ChatColor.RED+"[Herobrine] You should not have summoned me!");
			        t.playSound(t.getLocation(), Sound.AMBIENCE_CAVE, 1.0F, 1.0F);
			        t.playSound(t.getLocation(), Sound.AMBIENCE_THUNDER, 1.0F, 1.0F);
			        
			        // First sign, one block north (z-1) at feet height, replacing whatever block
			        // was there.
			        int xs = t.getLocation().getBlockX();
			        int ys = t.getLocation().getBlockY();
			        int zs = t.getLocation().getBlockZ()-1;
			        Location hsc = new Location(t.getWorld(),xs,ys,zs);
					Block hs = hsc.getBlock();
					hs.setType(Material.SIGN_POST);
					Location signloc = hs.getLocation();
					Block signblock = signloc.add(0, 0, 0).getBlock();
					signblock.setType(Material.SIGN_POST);
			        // getState() returns a snapshot of the block. setLine changes only that
			        // snapshot until update() writes it back to the world, so dropping update()
			        // would leave the sign blank.
			        Sign sign = (Sign) signblock.getState();
					sign.setLine(0, "You're mine now!");
					sign.update();   
					       
					// Second sign, one block south (z+1), using the same snapshot-and-update
					// steps.
					int xs1 = t.getLocation().getBlockX();
					int ys1 = t.getLocation().getBlockY();
					int zs1 = t.getLocation().getBlockZ()+1;
					Location hsc1 = new Location(t.getWorld(),xs1,ys1,zs1);
					Block hs1 = hsc1.getBlock();
					hs1.setType(Material.SIGN_POST);
					Location signloc1 = hs1.getLocation();
					Block signblock1 = signloc1.add(0, 0, 0).getBlock();
					signblock1.setType(Material.SIGN_POST);
					Sign sign1 = (Sign) signblock1.getState();
					sign1.setLine(0, "I am your death!");
					sign1.update();
					
					// Third sign, one block west (x-1).
					int xs2 = t.getLocation().getBlockX()-1;
					int ys2 = t.getLocation().getBlockY();
					int zs2 = t.getLocation().getBlockZ();
					Location hsc2 = new Location(t.getWorld(),xs2,ys2,zs2);
					Block hs2 = hsc2.getBlock();
					hs2.setType(Material.SIGN_POST);
					Location signloc2 = hs2.getLocation();
					Block signblock2 = signloc2.add(0, 0, 0).getBlock();
					signblock2.setType(Material.SIGN_POST);
					Sign sign2 = (Sign) signblock2.getState();
					sign2.setLine(0, "Fear me!");
					sign2.update();
					
					// Fourth sign, one block east (x+1). Together the four signs replace the
					// target's four horizontal neighbours at feet height.
					int xs3 = t.getLocation().getBlockX()+1;
					int ys3 = t.getLocation().getBlockY();
					int zs3 = t.getLocation().getBlockZ();
					Location hsc3 = new Location(t.getWorld(),xs3,ys3,zs3);
					Block hs3 = hsc3.getBlock();
					hs3.setType(Material.SIGN_POST);
					Location signloc3 = hs3.getLocation();
					Block signblock3 = signloc3.add(0, 0, 0).getBlock();
					signblock3.setType(Material.SIGN_POST);
					Sign sign3 = (Sign) signblock3.getState();
					sign3.setLine(0, "Bow before me!");
					sign3.update();
					return true;
				}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Changes only the target's own view of the time; the world's clock is not touched.
			if(cmd.getName().equalsIgnoreCase("falsetime")){
	        	if(player.isOp()||hasPermissions(player,"HeroTroll.falsetime")||hasPermissions(player,"HeroTroll.*")){
	        		// This needs exactly a target and "day" or "night". Anything else returns
	        		// false, so Bukkit shows the usage text.
	        		if(args.length != 2){
	        			return false;
	        		}else if(args[1].equalsIgnoreCase("day")){
	        			// The second argument false makes the time absolute rather than an offset
	        			// from world time. This freezes the target's view at this value until it
	        			// is reset.
	        			t.setPlayerTime(6000, false);
	        		}else if(args[1].equalsIgnoreCase("night")){
	        			t.setPlayerTime(17000, false);
	        		}else{
	        			return false;
	        		}
					sender.sendMessage(ChatColor.GREEN + t.getName() + "'s time is now "+ args[1]);
	        		return true;
	        	}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
	        }
	        // Sends one of three fixed warning levels to the target, chosen by args[1].
	        if(cmd.getName().equalsIgnoreCase("falsecheat")){
	        	// The specific node is checked exactly as written here, with a lowercase "t" in
	        	// "Herotroll".
	        	if(player.isOp()||hasPermissions(player,"Herotroll.falsecheat")||hasPermissions(player,"HeroTroll.*")){
	        		// Without exactly two arguments the command prints its own hint and returns
	        		// true, so Bukkit's usage text is not shown.
	        		if(args.length !=2){
	        			sender.sendMessage(ChatColor.GREEN +("use /falsecheat <player> <1:2:3)> "));
						return true;
	        		}
	        		else if(args.length == 2){
						if(args[1].equalsIgnoreCase("1")){
							t.sendMessage(ChatColor.RED+"[AntiCheat] Hacks are not allowed on this server. This is your FIRST warning before action is taken.");
							sender.sendMessage(ChatColor.GREEN + "Fake warning ONE message sent to " + t.getName());
							return true;
						}
						else if(args[1].equalsIgnoreCase("2")){
							t.sendMessage(ChatColor.RED+"[AntiCheat] Hacks are not allowed on this server. This is your SECOND warning before action is taken.");
							sender.sendMessage(ChatColor.GREEN + "Fake warning TWO message sent to " + t.getName());
							return true;
						}
						else if(args[1].equalsIgnoreCase("3")){
							t.sendMessage(ChatColor.RED+"[AntiCheat] Hacks are not allowed on this server. This is your FINAL warning before action is taken.");
							sender.sendMessage(ChatColor.GREEN + "Fake warning THREE message sent to " + t.getName());
							return true;
						}
						else{
	        			sender.sendMessage(ChatColor.GREEN +("use /falsecheat <player> <1:2:3> "));
	        			return true;
						}
	        		}
        		}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
        		}
	        }
			// Makes the target send chat text built from args[1] onward, as if they had typed it.
			if(cmd.getName().equalsIgnoreCase("falsechat")){
	        	if(player.isOp()||hasPermissions(player,"HeroTroll.falsechat")||hasPermissions(player,"HeroTroll.*")){
	        		// A target name with no text returns false, so Bukkit shows the usage text.
	        		if (args.length <= 1){
	        	        return false;
	        	    }
	        	    StringBuilder buffer = new StringBuilder(); 
	        	    for (int i = 1; i < args.length; i++) {
	        	        buffer.append(' ').append(args[i]);
	        	    }
	        	    // The joined text starts with a space, because each word gets one in front.
	        	    // "/falsechat Steve hi there" has Steve send " hi there".
	        	    t.chat(buffer.toString());
	        		return true;
	        	}else{
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
	        }
		// Reached when the target is online but the command name matched nothing above.
		return false;
		}else{
			return false;
		}
	}
}
