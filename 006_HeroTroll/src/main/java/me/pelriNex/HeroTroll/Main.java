/*
 * Implements a Bukkit plugin whose one command handler picks a prank by command name. Each prank
 * runs only for ops, holders of a per-command permission node, or holders of the wildcard node.
 * Commands with no arguments broadcast fake system notices or make the sender chat a fake away
 * line. Commands with arguments either broadcast the joined words under a fake prefix or look up
 * the first argument as an online player and act on that player. Returning false hands control
 * back to the server, which then prints the command's usage text.
 */
package me.pelriNex.HeroTroll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	
	public void onEnable()
	{
		getLogger().info("HeroTroll enabled.");
	}
	
	public void onDisable()
	{
		getLogger().info("HeroTroll disabled."); 
	}
	
	/**
	 * Returns exactly what player.hasPermission reports; the two branches only mirror that
	 * boolean.
	 */
	public boolean hasPermissions(Player player, String node)
	{
		if(player.hasPermission(node))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Console and command-block senders stop here, so the cast below is always valid.
		if(!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.RED + "Only players can use that command!");
			return true;
		}
		Player player = (Player) sender;
		// Zero-argument commands are handled here; the else branch covers every call with at least
		// one argument.
		if(args.length == 0)
		{
			if(cmd.getName().equalsIgnoreCase("override"))
			{
				// A sender without permission gets no denial message: the branch is skipped and
				// the method ends at the final return false.
				if(player.isOp() || hasPermissions(player, "HeroTroll.override") || hasPermissions(player, "HeroTroll.*"))
				{
					getServer().broadcastMessage(ChatColor.RED + "WARNING: The file Herobrine.Limiter.Jar has been removed unexpectedly by an unkown source.");
					getServer().broadcastMessage(ChatColor.RED + "The entity {Herobrine} no longer has blocked permissions.");
					return true;
				}
			}
			else if(cmd.getName().equalsIgnoreCase("HeroTroll"))
			{
				sender.sendMessage(ChatColor.GREEN + "HeroTroll v1.0 by PluginAuthor");
				sender.sendMessage(ChatColor.GREEN + "See /help HeroTroll for all commands.");
				return true;
			}
			else if(cmd.getName().equalsIgnoreCase("falseafk"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.falseafk") || hasPermissions(player, "HeroTroll.*"))
				{
					// player.chat sends the text as if the sender typed it, so the server's chat
					// format puts the sender's name in front.
					player.chat(ChatColor.DARK_PURPLE + " is now afk.");
					return true;
				}
			}
			else if(cmd.getName().equalsIgnoreCase("falseback"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.falseback") || hasPermissions(player, "HeroTroll.*"))
				{
					player.chat(ChatColor.DARK_PURPLE + " is no longer afk.");
					return true;
				}
			}
				
		}
		else if(args.length != 0)
		{
			if(cmd.getName().equalsIgnoreCase("herochat"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.herochat") || hasPermissions(player, "HeroTroll.*"))
				{
					StringBuilder herobrinechat = new StringBuilder();
					// A space goes before each argument, so args "hi" and "there" give " hi there"
					// and the broadcast reads "[Herobrine] hi there".
					for(int i=0;i<args.length;i++)
					{
						herobrinechat.append(' ').append(args[i]);
					}
					getServer().broadcastMessage(ChatColor.RED + "[Herobrine]" + herobrinechat.toString());
					return true;
				}
			}
			else if(cmd.getName().equalsIgnoreCase("warningchat"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.warningchat") || hasPermissions(player, "HeroTroll.*"))
				{
					StringBuilder warningchat = new StringBuilder();
					for(int i=0;i<args.length;i++)
					{
						warningchat.append(' ').append(args[i]);
					}
					getServer().broadcastMessage(ChatColor.RED + "[WARNING]" + warningchat.toString());
					return true;
				}
			}
			else if(cmd.getName().equalsIgnoreCase("anonymouschat"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.anonymouschat") || hasPermissions(player, "HeroTroll.*"))
				{
					StringBuilder anonymouschat = new StringBuilder();
					for(int i=0;i<args.length;i++)
					{
						anonymouschat.append(' ').append(args[i]);
					}
					getServer().broadcastMessage(ChatColor.GREEN + "[Anonymous]" + anonymouschat.toString());
					return true;
				}
			}
			else if(cmd.getName().equalsIgnoreCase("errorchat"))
			{				
				if(player.isOp() || hasPermissions(player, "HeroTroll.errorchat") || hasPermissions(player, "HeroTroll.*"))
				{
					StringBuilder errorchat = new StringBuilder();
					for(int i=0;i<args.length;i++)
					{
						errorchat.append(' ').append(args[i]);
					}
					getServer().broadcastMessage(ChatColor.RED + "Error:" + errorchat.toString());
					return true;
				}		
			}
			else if(cmd.getName().equalsIgnoreCase("falsejoin"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.falsejoin") || hasPermissions(player, "HeroTroll.*"))
				{
					// Only the first argument is used as the fake name; any further words are
					// ignored.
					getServer().broadcastMessage(ChatColor.YELLOW + args[0] + " joined the game.");
					return true;
				}	
			}
			else if(cmd.getName().equalsIgnoreCase("falseleave"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.falseleave") || hasPermissions(player, "HeroTroll.*"))
				{
					getServer().broadcastMessage(ChatColor.YELLOW + args[0] + " left the game.");
					return true;
				}
			}
			
			// The remaining commands target the player named by the first argument
			Player t = Bukkit.getServer().getPlayer(args[0]);
			// Any command that reaches this lookup with an offline or unknown first argument gets
			// this reply and true, instead of false. That includes unknown commands and
			// unpermitted falsejoin or falseleave.
			if (t == null)
			{
				sender.sendMessage(ChatColor.RED + "That player is not online!");
				return true;
			}
			
			
			if(cmd.getName().equalsIgnoreCase("fling"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.fling") || hasPermissions(player, "HeroTroll.*"))
				{
					// Block coordinates drop the fractional position, and this constructor leaves
					// yaw and pitch at zero. A target at y 64.7 therefore lands at y 154 at the
					// block corner, facing the default direction.
					Location loc = new Location(t.getWorld(), t.getLocation().getBlockX(), t.getLocation().getBlockY()+90, t.getLocation().getBlockZ());
					t.teleport(loc);
					sender.sendMessage(ChatColor.GREEN + "Player was flung into the heavens.");
					return true;
				}	
			}
			else if(cmd.getName().equalsIgnoreCase("combust"))
			{	
				if(player.isOp() || hasPermissions(player, "HeroTroll.combust") || hasPermissions(player, "HeroTroll.*"))
				{
					float explosionPower = 4.0f;
					// The blast is centred on the target's exact location with power 4.0.
					t.getWorld().createExplosion(t.getLocation(), explosionPower);
					sender.sendMessage(ChatColor.GREEN + "Player has spontaneously combusted.");
					return true;
				}
			}
			else if(cmd.getName().equalsIgnoreCase("Roast"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.Roast") || hasPermissions(player, "HeroTroll.*"))
				{
					// Fire ticks count server ticks, so 10000 lasts about 500 seconds at the
					// normal rate of 20 ticks per second, unless something puts the fire out.
					t.setFireTicks(10000);
					sender.sendMessage(ChatColor.GREEN + "Roasted " + t.getName());
					return true;
				}	
			}
			else if(cmd.getName().equalsIgnoreCase("falseop"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.falseop") || hasPermissions(player, "HeroTroll.*"))
				{
					// The section-sign codes colour the line grey and italic, so it looks like a
					// server broadcast. No op status is changed.
					t.sendMessage("§7§o[" + sender.getName() + ": Opped " + t.getName() + "]");
					sender.sendMessage(ChatColor.GREEN + t.getName() + " was sent a false op message");
					return true;
				}
			}
			else if(cmd.getName().equalsIgnoreCase("falsedeop"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.falsedeop") || hasPermissions(player, "HeroTroll.*"))
				{
					t.sendMessage("§eYou are no longer op.");
					sender.sendMessage(ChatColor.GREEN + t.getName() + " was sent a false de-op message");
					return true;
				}
			}
			else if(cmd.getName().equalsIgnoreCase("shock"))
			{
				// This command checks the node HeroTroll.flash, not one named after shock.
				if(player.isOp() || hasPermissions(player, "HeroTroll.flash") || hasPermissions(player, "HeroTroll.*"))
				{
					t.getWorld().strikeLightning(t.getLocation());
					sender.sendMessage(ChatColor.GREEN + t.getName() + " made and excellent conductor");
					return true;
				}
			}
			else if(cmd.getName().equalsIgnoreCase("falsegm"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.falsegm") || hasPermissions(player, "HeroTroll.*"))
				{
					t.sendMessage("Your game mode has been updated");
					sender.sendMessage(ChatColor.GREEN + t.getName() + " was sent a false gamemode message.");
					return true;
				}	
			}
			else if(cmd.getName().equalsIgnoreCase("falseban"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.falseban") || hasPermissions(player, "HeroTroll.*"))
				{
					// The player is only disconnected and can rejoin. The newline splits the kick
					// screen into a heading and a reason line.
					t.kickPlayer("§4Banned:" + "\n" + "§rThe Ban Hammer has spoken");
					sender.sendMessage(ChatColor.GREEN + t.getName() + " was falsely banned");
					return true;
				}
			}
			else if(cmd.getName().equalsIgnoreCase("falsetime"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.falsetime") || hasPermissions(player, "HeroTroll.*"))
				{
					// Exactly two arguments are required: the target and day or night. Anything
					// else returns false so the usage text is shown.
					if(args.length != 2)
					{
						return false;
					}
					else if(args[1].equalsIgnoreCase("day"))
					{
						// With relative set to false, this player's client time is fixed at
						// absolute tick 6000 or 17000 and ignores the world clock. The world's own
						// time does not change.
						t.setPlayerTime(6000,false);
					}
					else if(args[1].equalsIgnoreCase("night"))
					{
						 t.setPlayerTime(17000,false);
					}
					else
					{
						return false;
					}
					sender.sendMessage(ChatColor.GREEN + t.getName() + "'s time is now " + args[1]);
					return true;
				}
			}
			
			
			else if(cmd.getName().equalsIgnoreCase("falsecheat"))
			{
				if(player.isOp() || hasPermissions(player, "Herotroll.falsecheat") || hasPermissions(player, "HeroTroll.*"))
				{
					// On a wrong argument count this prints its own hint. It then falls through to
					// the final return false, so the server's usage text follows as well.
					if(args.length != 2)
					{
						sender.sendMessage(ChatColor.GREEN + "use /falsecheat <player> <1:2:3)> ");
					}
			
					if(args.length == 2)
					{
						// The level is compared as text, so only the strings 1, 2 and 3 match. Any
						// other value gets the hint and true.
						if(args[1].equalsIgnoreCase("1"))
						{
							t.sendMessage(ChatColor.RED + "[AntiCheat] Hacks are not allowed on this server. This is your FIRST warning before action is taken.");
							sender.sendMessage(ChatColor.GREEN + "Fake warning ONE message sent to " + t.getName());
							return true;
						}
						else if(args[1].equalsIgnoreCase("2"))
						{
							t.sendMessage(ChatColor.RED + "[AntiCheat] Hacks are not allowed on this server. This is your SECOND warning before action is taken.");
							sender.sendMessage(ChatColor.GREEN + "Fake warning TWO message sent to " + t.getName());
							return true;
						}
						else if(args[1].equalsIgnoreCase("3"))
						{
							t.sendMessage(ChatColor.RED + "[AntiCheat] Hacks are not allowed on this server. This is your FINAL warning before action is taken.");
							sender.sendMessage(ChatColor.GREEN + "Fake warning THREE message sent to " + t.getName());
							return true;
						}
						else 
						{
							sender.sendMessage(ChatColor.GREEN + "use /falsecheat <player> <1:2:3)> ");
							return true;
						}
					}
				}
			}
			else if(cmd.getName().equalsIgnoreCase("falsechat"))
			{
				if(player.isOp() || hasPermissions(player, "HeroTroll.falsechat") || hasPermissions(player, "HeroTroll.*"))
				{
					// The first argument is the target and the rest form the message. For example,
					// "/falsechat Steve hello all" makes Steve chat " hello all", with a leading
					// space. A call with only a name falls through to false.
					if(args.length > 1)
					{
						StringBuilder buffer = new StringBuilder();
			            for (int i = 1; i < args.length; ++i) 
			            {
			                buffer.append(' ').append(args[i]);
			            }
			            t.chat(buffer.toString());
	                    return true;
					}
				}
			}
		}
		// Reached when no branch returned: the command name did not match, the permission check
		// failed, or the required arguments were missing.
		return false;
	}
}
