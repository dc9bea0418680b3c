/*
 * Registers a Bukkit plugin whose single command handler plays prank commands on a server. It
 * accepts only players and first handles commands with no arguments. Otherwise it treats the first
 * argument as a display name or as an online target player and dispatches by command name. Each
 * branch lets the player run it when they are op or hold the matching HeroTroll node.
 */
package me.pelriNex.HeroTroll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable() {
		this.getLogger().info("HeroTroll enabled.");
	}

	public void onDisable() {
		this.getLogger().info("HeroTroll disabled.");
	}

	/**
	 * Every permission test in onCommand pairs this with isOp, so ops pass every branch without
	 * holding any node.
	 */
	public boolean hasPermissions(Player player, String node) {
		return (player.hasPermission(node));
	}

	/**
	 * A branch whose name matches but whose permission check fails falls through to later checks
	 * and ends at the final false, which Bukkit answers by showing the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use that command!");
			return true;
		}
		// The cast is safe only because non-player senders returned above.
		final Player player = (Player)sender;

		if (args.length == 0) {
			if (cmd.getName().equalsIgnoreCase("override") && (player.isOp() || this.hasPermissions(player, "HeroTroll.override"))) {
				this.getServer().broadcastMessage(ChatColor.RED + "WARNING: The file Herobrine.Limiter.Jar has been removed unexpectedly by an unkown source.");
				this.getServer().broadcastMessage(ChatColor.RED + "The entity {Herobrine} no longer has blocked permissions.");
				return true;
			}
			if (cmd.getName().equalsIgnoreCase("HeroTroll")) {
				sender.sendMessage(ChatColor.GREEN + "HeroTroll v1.0 by ExampleAuthor");
				sender.sendMessage(ChatColor.GREEN + "See /help HeroTroll for all commands.");
				return true;
			}
			// The sender, not a target, chats this, so other players see the sender's own chat
			// line ending in the fake AFK notice.
			if (cmd.getName().equalsIgnoreCase("falseafk") && (player.isOp() || this.hasPermissions(player, "HeroTroll.falseafk"))) {
				player.chat(ChatColor.DARK_PURPLE + " is now afk.");
				return true;
			}
			if (cmd.getName().equalsIgnoreCase("falseback") && (player.isOp() || this.hasPermissions(player, "HeroTroll.falseback"))) {
				player.chat(ChatColor.DARK_PURPLE + " is no longer afk.");
				return true;
			}

			return false;
		}
		if (args.length == 0) return false;
		// falsejoin and falseleave print args[0] as given, so the name need not belong to a player
		// who is online or exists.
		if (cmd.getName().equalsIgnoreCase("falsejoin") && (player.isOp() || this.hasPermissions(player, "HeroTroll.falsejoin"))) {
			this.getServer().broadcastMessage(ChatColor.YELLOW + args[0] + " joined the game.");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("falseleave") && (player.isOp() || this.hasPermissions(player, "HeroTroll.falseleave"))) {
			this.getServer().broadcastMessage(ChatColor.YELLOW + args[0] + " left the game.");
			return true;
		}
		// Every command checked after this point needs an online target, so an offline name
		// returns here before any command name is compared.
		final Player t = Bukkit.getServer().getPlayer(args[0]);
		if (t == null) {
			sender.sendMessage(ChatColor.RED + "That player is not online!");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("fling") && (player.isOp() || this.hasPermissions(player, "HeroTroll.fling"))) {
			// Block coordinates drop the fractional position, so a player at x 10.7, y 64 is sent
			// to x 10, y 154, at the block's corner.
			final Location loc = new Location(t.getWorld(), t.getLocation().getBlockX(), t.getLocation().getBlockY() + 90, t.getLocation().getBlockZ());
			t.teleport(loc);
			sender.sendMessage(ChatColor.GREEN + "Player was flung into the heavens.");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("combust") && (player.isOp() || this.hasPermissions(player, "HeroTroll.combust"))) {
			final float explosionPower = 4F;
	        t.getWorld().createExplosion(t.getLocation(), explosionPower);
			sender.sendMessage(ChatColor.GREEN + "Player has spontaneously combusted.");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("Roast") && (player.isOp() || this.hasPermissions(player, "HeroTroll.Roast"))) {
			// Fire ticks count at 20 per second, so 10000 keeps the target burning for 500 seconds
			// unless the fire is put out.
			t.setFireTicks(10000);
			sender.sendMessage(ChatColor.GREEN + "Roasted " + t.getName());
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("falseop") && (player.isOp() || this.hasPermissions(player, "HeroTroll.falseop"))) {
			t.sendMessage("§7§o[" + sender.getName() + ": Opped " + t.getName() + "]");
			sender.sendMessage(ChatColor.GREEN + t.getName() + " was sent a false op message");
			return true;
		}

        if (cmd.getName().equalsIgnoreCase("falsedeop") && (player.isOp() || this.hasPermissions(player, "HeroTroll.falsedeop"))) {
            t.sendMessage("§eYou are no longer op.");
            sender.sendMessage(ChatColor.GREEN + t.getName() + " was sent a false de-op message");
			return true;
		}

		// This branch checks the node HeroTroll.flash, not one named after the shock command.
		if (cmd.getName().equalsIgnoreCase("shock") && (player.isOp() || this.hasPermissions(player, "HeroTroll.flash"))) {
			t.getWorld().strikeLightning(t.getLocation());
			sender.sendMessage(ChatColor.GREEN + t.getName() + " made and excellent conductor");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("falsegm") && (player.isOp() || this.hasPermissions(player, "HeroTroll.falsegm"))) {
			t.sendMessage("Your game mode has been updated");
			sender.sendMessage(ChatColor.GREEN + t.getName() + " was sent a false gamemode message.");
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("falseban") && (player.isOp() || this.hasPermissions(player, "HeroTroll.falseban"))) {
			t.kickPlayer("§4Banned:\n§rThe Ban Hammer has spoken");
			sender.sendMessage(ChatColor.GREEN + t.getName() + " was falsely banned");
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("falsetime") && (player.isOp() || this.hasPermissions(player, "HeroTroll.falsetime"))) {
			if (args.length != 2) {
				return false;
			} else if (args[1].equalsIgnoreCase("day")) {
				// Passing false fixes this player's clock at an absolute value instead of an
				// offset from world time; 6000 is midday and 17000 is after dusk.
				t.setPlayerTime(6000, false);
			} else if (args[1].equalsIgnoreCase("night")) {
				t.setPlayerTime(17000, false);
			} else {
				return false;
			}
			sender.sendMessage(ChatColor.GREEN + t.getName() + "'s weather is now " + args[1]);
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("falsecheat") && (player.isOp() || this.hasPermissions(player, "HeroTroll.falsecheat"))) {
			// Wrong argument counts get a usage line and return true, so Bukkit's own usage text
			// is not shown as well.
			if (args.length != 2) {
				sender.sendMessage(ChatColor.GREEN + "use /falsecheat <player> <1:2:3)> ");
				return true;
			}
			if (args.length == 2) {
				if (args[1].equalsIgnoreCase("1")) {
					t.sendMessage(ChatColor.RED + "[AntiCheat] Hacks are not allowed on this server. This is your FIRST warning before action is taken.");	
					sender.sendMessage(ChatColor.GREEN + "Fake warning ONE message sent to " + t.getName());
					return true;
				} else if (args[1].equalsIgnoreCase("2")) {
					t.sendMessage(ChatColor.RED + "[AntiCheat] Hacks are not allowed on this server. This is your SECOND warning before action is taken.");
					sender.sendMessage(ChatColor.GREEN + "Fake warning TWO message sent to " + t.getName());
					return true;
				} else if (args[1].equalsIgnoreCase("3")) {
					t.sendMessage(ChatColor.RED + "[AntiCheat] Hacks are not allowed on this server. This is your FINAL warning before action is taken.");
					sender.sendMessage(ChatColor.GREEN + "Fake warning THREE message sent to " + t.getName());
					return true;
				} else {
					sender.sendMessage(ChatColor.GREEN + "use /falsecheat <player> <1:2:3)> ");
					return true;
				}
			}
		}

		// Needs at least a target and one word; otherwise false shows usage.
		if (cmd.getName().equalsIgnoreCase("falsechat") && (player.isOp() || this.hasPermissions(player, "HeroTroll.falsechat"))) {
			if (args.length <= 1) {
				return false;
			}
			StringBuilder buffer = new StringBuilder();
			// Words from args[1] on are joined with a leading space each, so /falsechat Bob hi all
			// makes Bob say " hi all".
			for (int i = 1; i<args.length; i++) {
				buffer.append(' ').append(args[i]);
			}
			// chat sends the text as if the target typed it, so other players see it under the
			// target's name.
			t.chat(buffer.toString());
			return true;
		}
		return false;
	}
}
