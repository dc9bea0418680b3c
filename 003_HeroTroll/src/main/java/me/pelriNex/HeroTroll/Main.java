/*
 * Bukkit plugin entry point that sets up config defaults, the event listener and a crafted bow
 * recipe, then answers a long list of prank commands that broadcast fake messages, change the
 * world around a target or put effects on them. onCommand checks that the sender is a player,
 * fills in any missing PlayerListener toggle entries, then picks a branch by command name:
 * commands with no arguments first, then text broadcasts that take arguments, then commands that
 * look up args[0] as an online target player. The gravity feature works on one static subject.
 * /gravitychange sets that subject along with the raw argument and a first-time flag, restarts
 * VelocityTask if NumberConverter reports stopping, and calls NumberConverter.convert().
 * GravityChange and Gchange then rework the subject's velocity from NumberConverter's state,
 * keeping the last velocity, ground flag and position per UUID from one call to the next.
 */
package me.pelriNex.HeroTroll;

import java.util.HashMap;
import java.util.UUID;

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
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/**
 * The plugin object is not itself registered for events; registerEvents in onEnable receives a
 * PlayerListener instead.
 */
public class Main extends JavaPlugin implements Listener{
	public static Main plugin;
	public static ItemMeta hbbowmeta;
	/**
	 * Copied from the EnableHerobrineAI config key in onEnable; it is static so other classes can
	 * read it without a plugin reference.
	 */
	public static boolean HerobrineAI;
	/**
	 * Display name given to the crafted bow, including the leading reset and green colour codes;
	 * anything that matches the bow by name has to use this exact string.
	 */
	public static String hbbowname = ChatColor.RESET + "" + ChatColor.GREEN + "Herobrine's Bow";
	/**
	 * Multiplier applied to the per-call drop in vertical speed. GravityChange overwrites it with
	 * NumberConverter.finished each time it adjusts a falling player.
	 */
	public double gravity = 1;
	public double gravitydouble;
	public int restoreint;
	/**
	 * Raw text of the second /gravitychange argument, stored before NumberConverter.convert() is
	 * called.
	 */
	public static String rawdouble;
	/**
	 * The single player whose gravity is being altered. It stays null until the first
	 * /gravitychange, and both gravity methods do nothing while it is null. A new command replaces
	 * the previous subject rather than adding a second one.
	 */
	public static Player subject;
	/**
	 * Set to true by /gravitychange; this class never clears it.
	 */
	public static boolean inchange;
	/**
	 * Velocity captured the first time a subject is processed after each /gravitychange, keyed by
	 * the Player object.
	 */
	public HashMap<Player, Vector> original = new HashMap<Player, Vector>();
	/**
	 * Per-player first-time flag. /gravitychange sets it to true, and whichever gravity method
	 * runs next records the original velocity and sets it to false. Both methods compare with ==
	 * true, which unboxes the Boolean, so the entry must exist before subject points at that
	 * player; the command puts it in the same call that sets subject.
	 */
	public HashMap<Player, Boolean> playersfirst = new HashMap<Player, Boolean>();

	@Override
	public void onEnable(){
		// Runs VelocityTask one tick later. The scheduler cannot start it before onEnable returns,
		// so the three maps created below already exist when it first runs.
		new VelocityTask(this).runTaskLater(this, 1);
		// Previous velocity, ground state and position per player UUID, read and rewritten by
		// GravityChange on every pass.
		velocities = new HashMap<UUID, Vector>();
		onGround = new HashMap<UUID, Boolean>();
		positions = new HashMap<UUID, Location>();
		// Event handling for walking effects, vanish state and bow use goes to this listener,
		// which shares its static toggle maps with onCommand.
		getServer().getPluginManager().registerEvents(new PlayerListener(this), this);

		// addDefault registers values without overwriting keys that already exist in the file.
		FileConfiguration config = getConfig();
		config.addDefault("HeroTroll.Config.EnableHerobrineAI", true);
		config.addDefault("HeroTroll.Config.EnableUpdateChecking", true);
		config.addDefault("HeroTroll.Config.SignMessage", "Im watching you");
		config.addDefault("HeroTroll.Config.HerobrineBow.Useable", true);
		config.addDefault("HeroTroll.Config.HerobrineBow.Craftable", true);
		// copyDefaults(true) copies the defaults into the live config, so saveConfig writes any
		// missing keys to disk and leaves user-edited values as they are.
		config.options().copyDefaults(true);
		saveConfig();
		getLogger().info("HeroTroll enabled.");

		// The update check is built only when the config allows it; 75349 is passed to Updater as
		// given.
		if (config.getBoolean("HeroTroll.Config.EnableUpdateChecking")){
			new Updater(this, 75349, this.getFile(), Updater.UpdateType.DEFAULT, false);
		}
		// Begin recipe stuff
		ItemStack hbbow = new ItemStack(Material.BOW);
		// This local ItemMeta is separate from the static hbbowmeta field; only the bow stack
		// built here receives the name.
		ItemMeta hbbowmeta = hbbow.getItemMeta();
		hbbowmeta.setDisplayName(hbbowname);
		hbbow.setItemMeta(hbbowmeta);
		// The recipe result is the named bow, so crafting yields a bow showing hbbowname.
		ShapedRecipe HerobrineBow = new ShapedRecipe(hbbow);
		// Grid rows from top to bottom: a torch, an emerald and a torch; a torch, a bow and a
		// torch; three torches. That is seven redstone torches, one emerald and one plain bow.
		HerobrineBow.shape("TET", "TDT", "TTT");
		HerobrineBow.setIngredient('T', Material.REDSTONE_TORCH_ON);
		HerobrineBow.setIngredient('E', Material.EMERALD);
		HerobrineBow.setIngredient('D', Material.BOW);
		//end recipe stuff
		//turn features and the recipe on or off per config
		if (config.getBoolean("HeroTroll.Config.EnableHerobrineAI")){
			HerobrineAI = true;
		}
		if (!config.getBoolean("HeroTroll.Config.EnableHerobrineAI")){
			HerobrineAI = false;
		}
		// Bow usability is copied into PlayerListener the same way, so a reload that turns Useable
		// off takes effect in the listener.
		if (!config.getBoolean("HeroTroll.Config.HerobrineBow.Useable")){
			PlayerListener.hbbowisallowed = false;
		}
		if (config.getBoolean("HeroTroll.Config.HerobrineBow.Useable")){
			PlayerListener.hbbowisallowed = true;
			// The recipe is added only when the bow is both usable and craftable. With Useable
			// false, Craftable is ignored and no recipe is registered.
			if (config.getBoolean("HeroTroll.Config.HerobrineBow.Craftable")){
				getServer().addRecipe(HerobrineBow);
			}
		}
	}
	@Override
	public void onDisable(){
		// Only logs; the scheduled task, maps and recipe are left as they are.
		getLogger().info("HeroTroll disabled.");

	}
	/**
	 * Pushes the subject sharply downward when NumberConverter has finished with a value of 0 and
	 * is not stopping. The player parameter is not consulted; only the static subject is.
	 */
	public void Gchange(Player player){
		if (subject != null){
			Vector velocity = subject.getVelocity();
			// On the first call after a /gravitychange, the velocity read above is stored as the
			// original and the flag is cleared, so later calls keep the first value.
			if (playersfirst.get(subject) ==  true){
				subject.sendMessage("it is the first time");
				original.put(subject, velocity);
				playersfirst.put(subject, false);
			}

			// newvel is the same Vector object returned by getVelocity, not a copy, so setY
			// changes the very vector that was just stored in original on a first call.
			Vector newvel = velocity;
			if (NumberConverter.isstopping == false){
				// Only a finished value of exactly 0 triggers this; for example, a subject moving
				// at (0.1, -0.08, 0) is sent back with (0.1, -11, 0).
				if (NumberConverter.finished == 0){
					newvel.setY(-11);
					subject.setVelocity(newvel);
				}
			}
		}
	}

	/**
	 * Rescales gravity for the subject on each call by comparing the velocity now with the one
	 * saved on the previous call. Airborne players have their fall acceleration multiplied by
	 * NumberConverter.finished. Grounded players have their horizontal velocity rebuilt from how
	 * far they moved since the last call. The three UUID maps are updated at the end of every call
	 * that gets past the subject and stopping checks.
	 */
	public void GravityChange(){
		if (subject != null){
			// These chat lines go to the subject on every call and act as progress traces.
			subject.sendMessage("seeing if its stopping");
			if (NumberConverter.isstopping == false){
				if (playersfirst.get(subject) ==  true){
					subject.sendMessage("it is the first time");
					Vector velocity = subject.getVelocity();
					original.put(subject, velocity);
					playersfirst.put(subject, false);
				}

				subject.sendMessage("it is not stopping");
				// Cloned so that edits to newvel do not touch the vector owned by the player until
				// setVelocity is called.
				Vector newvel = subject.getVelocity().clone(); // Velocity

				UUID uuid = subject.getUniqueId(); // UUID of player

				// Needs data from a previous call. The very first call for a UUID only records
				// state. Riding players are skipped so that vehicle motion is not rescaled.
				if(velocities.containsKey(uuid) && onGround.containsKey(uuid) && !subject.isInsideVehicle()) {
					Vector prev = velocities.get(uuid); // Previous Velocity
					// The stored ground flag comes from the previous call, so this branch means
					// the player was airborne then.
					if(!onGround.get(uuid)) { // If the player was in the air
						Vector d = prev.clone();
						// d = previous minus current, so a positive dy means vertical speed fell
						// since the last call, the usual effect of gravity while falling or
						// rising.
						d.subtract(newvel);
						double dy = d.getY();

						if(dy > 0.0) { // If the player's yVelocity dropped
							// Skips vertical speeds within 0.01 of zero, so the apex of a jump or
							// a momentary zero is not rescaled.
							if(newvel.getY() < -.01 || newvel.getY() > .01) { // Make sure it doesn't just happen to kick in at 0
								gravity = NumberConverter.finished;

								// Replaces the observed drop with a scaled one. Example: prev y =
								// -0.20, now y = -0.28, so dy = 0.08; with gravity 0.5 the new y
								// is -0.20 - 0.04 = -0.24; with gravity 2 it is -0.36; with 1 it
								// stays -0.28.
								newvel.setY(prev.getY() - dy * gravity); // Set the velocity
								// A horizontal component counts as changed when it is more than
								// 0.001 away from zero.
								boolean newxchanged = newvel.getX() < -.001 || newvel.getX() > .001; // If the new X Velocity is changed
								boolean oldxchanged = prev.getX() < -.001 || prev.getX() > .001; // If the old X Velocity is changed
								// When the player moved on X both last call and now, the previous
								// X is kept so horizontal momentum is carried across the vertical
								// rescale. Z below follows the same rule.
								if(newxchanged && oldxchanged) newvel.setX(prev.getX()); // If both are changed, keep the old one
								boolean newzchanged = newvel.getZ() < -.001 || newvel.getZ() > .001; // Change Z as well
								boolean oldzchanged = prev.getZ() < -.001 || prev.getZ() > .001;
								if(newzchanged && oldzchanged) newvel.setZ(prev.getZ());
								subject.setVelocity(newvel.clone()); // Set the new velocity
							}
						}
					} // Players only //
					else if(subject instanceof Player && positions.containsKey(uuid)) {
						Vector now = subject.getLocation().toVector();
						Vector before = positions.get(uuid).toVector();
						// subtract changes the now vector in place, and that vector is then used
						// as the displacement.
						Vector velocity = now.subtract(before);
						newvel.setX(velocity.getX());
						newvel.setZ(velocity.getZ());
					}
					// Applied even when neither branch changed newvel, in which case the player
					// simply gets back the velocity that was read.
					subject.setVelocity(newvel.clone()); // Set the velocity to the new Velocity if there was one
				} // End if they have a previous velocity
				// A clone is stored so that later changes to newvel cannot alter the saved
				// previous velocity. Ground flag and position are saved after the adjustment,
				// ready for the next call.
				velocities.put(uuid, newvel.clone()); // Set the new previous velocity //
				onGround.put(uuid, subject.isOnGround()); // Update whether they were on the ground
				positions.put(uuid, subject.getLocation()); // Update their position
			}
		}
	}

	/**
	 * Thin wrapper around Bukkit's permission check; the commands combine it with an op check and
	 * the literal HeroTroll.* node.
	 */
	public boolean hasPermissions(Player player, String node){
		return player.hasPermission(node);
	}

	/**
	 * Puts false into any missing toggle entry for this player. The toggle commands compare these
	 * Booleans with == true or == false, which would unbox null and throw without this step.
	 */
	private void reloadVariables(Player player){
		if(PlayerListener.Vanished.get(player) == null){PlayerListener.Vanished.put(player, false);}
		if(PlayerListener.fire.get(player) == null){PlayerListener.fire.put(player, false);}
		if(PlayerListener.death.get(player) == null){PlayerListener.death.put(player, false);}
		if(PlayerListener.hero.get(player) == null){PlayerListener.hero.put(player, false);}
	}
	/**
	 * A second PlayerListener built when the plugin object is constructed, separate from the
	 * instance registered in onEnable.
	 */
	public final PlayerListener hp = new PlayerListener(this);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command blocks are refused up front, since nearly every branch treats the
		// sender as a Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use that command!");
			return true;
		}
		Player player = (Player) sender;
		// Runs before any branch so that the toggle maps hold an entry for this sender.
		reloadVariables(player);
		// Commands handled in this block work only with no arguments. A name that needs arguments
		// falls out of it and reaches the final return false.
		if (args.length == 0) {

			if (cmd.getName().equalsIgnoreCase("heromoon")) {
				// If the player typed /heromoon then do the following...
				if (!player.isOp() && !hasPermissions(player, "HeroTroll.heromoon") && !hasPermissions(player, "HeroTroll.*")) {
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
				// Only broadcasts the announcement; no world or player state changes.
				getServer().broadcastMessage("§cHerobrine Blood Moon is: §eEnabled"); 
				return true;
			}
			if (cmd.getName().equalsIgnoreCase("autohide")) {
				if (!player.isOp() && !hasPermissions(player, "HeroTroll.autohide") && !hasPermissions(player, "HeroTroll.*")) {
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
				// Makes the sender say "brb" in public chat before disappearing, then broadcasts a
				// fake quit line under their name.
				player.chat("brb");
				Player[] all = player.getServer().getOnlinePlayers();
				int len = all.length;
				// The counter runs from 1 to len and indexes counter - 1, so it visits every
				// online player, the sender included, and hides the sender from each.
				for (int counter = 1; counter < (len + 1); counter++) {
					Player hide = all[counter - 1];
					hide.hidePlayer(player);
				}
				sender.sendMessage("You are now vanished.");
				getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " " + "left the game.");
				return true;
			}

			// Reverse of autohide: broadcasts a fake join line, shows the sender to every online
			// player, and tells online ops other than the sender that they reappeared.
			if (cmd.getName().equalsIgnoreCase("autoreturn")) {
				if (!player.isOp() && !hasPermissions(player, "HeroTroll.autoreturn") && !hasPermissions(player, "HeroTroll.*")) {
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
				getServer().broadcastMessage(ChatColor.YELLOW + sender.getName() + " " + "joined the game.");
				Player[] all = player.getServer().getOnlinePlayers();
				Location location = player.getLocation();
				int len = all.length;
				int counter = 1;
				World world = player.getWorld();
				player.sendMessage(ChatColor.GREEN + "Un-Vanished");
				while (counter < (len + 1)) {
					all[counter - 1].showPlayer(player);
					// Ops get showPlayer a second time; for other players the first call already
					// covers it.
					if (all[counter - 1].isOp()) {
						all[counter - 1].showPlayer(player);
					}
					if (all[counter - 1] != player && all[counter - 1].isOp()) {
						all[counter - 1].sendMessage(player.getDisplayName() + ChatColor.GREEN + "Un-vanished");
					}
					counter++;
				}
				// Autosave is switched off while the player is teleported to their own current
				// spot and the chunk they stand in is refreshed, then switched back on.
				world.setAutoSave(false);
				Location vlo = player.getLocation();
				player.teleport(vlo);
				Chunk ch = world.getChunkAt(location);
				world.refreshChunk(ch.getX(), ch.getZ());
				world.setAutoSave(true);
				player.chat("back");
				return true;
			}
			// Toggles fire walking for the sender. The state lives in PlayerListener.fire and the
			// command flag in PlayerListener.isdoingfirewalkcommand, both read by the listener.
			if (cmd.getName().equalsIgnoreCase("firewalk")) {
				if ((player.isOp()) || (hasPermissions(player, "HeroTroll.firewalk"))|| hasPermissions(player, "HeroTroll.*")) {

					// The flag is set on both paths and cleared only when the toggle turns off.
					PlayerListener.isdoingfirewalkcommand = true;
					if (PlayerListener.fire.get(player) == false) {
						PlayerListener.fire.put(player, true);
						player.sendMessage(ChatColor.RED + "Firewalking: enabled");
						return true;
					} else if (PlayerListener.fire.get(player) == true) {
						// Turning off also puts out the player and replaces the block at their
						// position with air, whatever that block is.
						PlayerListener.fire.put(player, false);
						player.setFireTicks(0);
						Location location = player.getLocation();
						Block block = location.getBlock();
						block.setType(Material.AIR);
						player.sendMessage(ChatColor.RED + "Firewalking: disabled");
						PlayerListener.isdoingfirewalkcommand = false;
						return true;
					}
				} else {
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}

			// Same toggle pattern as firewalk, using PlayerListener.death and
			// isdoingdeathwalkcommand, with no world change when turned off.
			if (cmd.getName().equalsIgnoreCase("deathwalk")) {
				if ((player.isOp()) || (hasPermissions(player, "HeroTroll.deathwalk"))|| hasPermissions(player, "HeroTroll.*")) {

					PlayerListener.isdoingdeathwalkcommand = true;
					if (PlayerListener.death.get(player) == false) {
						PlayerListener.death.put(player, true);
						sender.sendMessage(ChatColor.RED + "Deathwalking: enabled");
						return true;
					}
					else if (PlayerListener.death.get(player) == true) {
						PlayerListener.death.put(player, false);
						sender.sendMessage(ChatColor.RED + "Deathwalking: disabled");
						PlayerListener.isdoingdeathwalkcommand = false;
						return true;}
				} else {
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}

			// Same toggle pattern, using PlayerListener.hero and isdoingherowalkcommand.
			if (cmd.getName().equalsIgnoreCase("herowalk")) {
				if ((player.isOp()) || (hasPermissions(player, "HeroTroll.herowalk"))|| hasPermissions(player, "HeroTroll.*")) {

					PlayerListener.isdoingherowalkcommand = true;
					if (PlayerListener.hero.get(player) == false) {
						PlayerListener.hero.put(player, true);
						sender.sendMessage(ChatColor.RED + "Herowalking: enabled");
						return true;}
					else if (PlayerListener.hero.get(player) == true) {
						PlayerListener.hero.put(player, false);
						sender.sendMessage(ChatColor.RED + "Herowalking: disabled");
						PlayerListener.isdoingherowalkcommand = false;
						return true;}
				} else {
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;
				}
			}
			// Toggles vanish using PlayerListener.Vanished. Hiding loops over all online players;
			// showing repeats the autoreturn steps without the chat lines.
			if (cmd.getName().equalsIgnoreCase("herovanish")) {
				if (!player.isOp() && !hasPermissions(player, "HeroTroll.herovanish")&& !hasPermissions(player, "HeroTroll.*")) {
					sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
					return true;

				}
				// reloadVariables has already filled the entry, so the non-null path is the one
				// taken here.
				if (PlayerListener.Vanished.get(player) != null) {
					if (PlayerListener.Vanished.get(player) == false) {
						Player[] all = player.getServer().getOnlinePlayers();
						// The state is stored as vanished before the hide loop, so the listener
						// sees the new state while players are being hidden.
						PlayerListener.Vanished.put(player, true);
						int len = all.length;
						int counter = 1;
						player.sendMessage(ChatColor.GREEN + "Vanished");

						while (counter < (len + 1)) {
							Player hide = all[counter - 1];
							hide.hidePlayer(player);
							counter++;
						}
						return true;
					}	

					// Reached only when the entry was true, because the false path above returns.
					if (PlayerListener.Vanished.get(player) == true) {
						Player[] all = player.getServer().getOnlinePlayers();
						Location location = player.getLocation();
						PlayerListener.Vanished.put(player, false);
						int len = all.length;
						int counter = 1;
						World world = player.getWorld();
						player.sendMessage(ChatColor.GREEN + "Un-Vanished");
						while (counter < (len + 1)) {
							all[counter - 1].showPlayer(player);
							if (all[counter - 1].isOp()) {
								all[counter - 1].showPlayer(player);
							}
							if (all[counter - 1] != player
									&& all[counter - 1].isOp()) {
								all[counter - 1].sendMessage(player.getDisplayName()
										+ ChatColor.GREEN + "Un-vanished");
							}
							counter++;
						}
						world.setAutoSave(false);
						Location vlo = player.getLocation();
						player.teleport(vlo);
						Chunk ch = world.getChunkAt(location);
						world.refreshChunk(ch.getX(), ch.getZ());
						world.setAutoSave(true);
						return true;
					}	

							if (PlayerListener.Vanished.get(player) == false && PlayerListener.Vanished.get(player) == true) {
								PlayerListener.Vanished.put(player, false);
								player.sendMessage(ChatColor.GREEN + "The vanish command has been reloaded.");
							} 
						} else if (PlayerListener.Vanished.get(player) == null) {
							PlayerListener.Vanished.put(player, false);
							player.sendMessage(ChatColor.GREEN + "Vanish command loaded, please retry.");
						}
					return true;    	
				} 


					// Broadcasts two fixed alarm lines to everyone; nothing on the server is
					// changed.
					if (cmd.getName().equalsIgnoreCase("override")) {
						if (!player.isOp() && !hasPermissions(player, "HeroTroll.override") && !hasPermissions(player, "HeroTroll.*")) {
							sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
							return true;
						}
						getServer().broadcastMessage(ChatColor.RED + "WARNING: The file Herobrine.Limiter.Jar has been removed unexpectedly by an unkown source.");
						getServer().broadcastMessage(ChatColor.RED + "The entity {Herobrine} no longer has blocked permissions.");		
						return true;
					}
					// Reports the version from the plugin description rather than a hard-coded
					// value.
					if (cmd.getName().equalsIgnoreCase("HeroVersion")) {
						if (!player.isOp()&& !hasPermissions(player, "HeroTroll.heroversion") && !hasPermissions(player, "HeroTroll.*")) {
							sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
							return true;
						}

						sender.sendMessage(ChatColor.GREEN + "HeroTroll");
						sender.sendMessage(ChatColor.GREEN + "-----------------------------------");
						sender.sendMessage(ChatColor.GREEN + "Version " + this.getDescription().getVersion());
						sender.sendMessage(ChatColor.GREEN + "Made by exampledev");
						return true;
					} 

					// Broadcasts a fake AFK line under the sender's display name; the sender's
					// state is not touched. falseback below sends the matching return line.
					if (cmd.getName().equalsIgnoreCase("falseafk")) {
						if (!player.isOp()&& !hasPermissions(player, "HeroTroll.falseafk") && !hasPermissions(player, "HeroTroll.*")) {
							sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
							return true;
						}

						getServer().broadcastMessage(player.getDisplayName() + " §5is now AFK.");
						return true;
					} 

					if (cmd.getName().equalsIgnoreCase("falseback")) {
						if (!player.isOp()&& !hasPermissions(player, "HeroTroll.falseback") && !hasPermissions(player, "HeroTroll.*")) {
							sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
							return true;
						}

						getServer().broadcastMessage(player.getDisplayName() + " §5is no longer AFK.");
						return true;
					} 
					//end command if no args
				}

			// Commands that take arguments. The first group uses the arguments as free text; from
			// the target lookup onward, args[0] must name an online player.
			if (args.length != 0) {


				// Joins every argument with a leading space. For args ["hi", "all"] the text is "
				// hi all", giving "[Herobrine] hi all" in bold dark red to everyone.
				if (cmd.getName().equalsIgnoreCase("herochat")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.herochat") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;

					}

					StringBuilder herobrinechat = new StringBuilder();
					for (int i = 0; i < args.length;i++) {
						herobrinechat.append(' ').append(args[i]);
					}
					getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine]" + herobrinechat.toString());
					return true;
				}

				// Same join as herochat, sent under an anticheat-style tag in red.
				if (cmd.getName().equalsIgnoreCase("Antichat")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.antichat") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}

					StringBuilder antichat = new StringBuilder();
					for (int i = 0; i < args.length;i++) {
						antichat.append(' ').append(args[i]);
					}
					getServer().broadcastMessage(ChatColor.RED + "[Anticheat]" + antichat.toString());
					return true;
				}
				// Same join, sent under a red WARNING tag.
				if (cmd.getName().equalsIgnoreCase("warningchat")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.warningchat") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					StringBuilder warningchat = new StringBuilder();
					for (int i = 0; i < args.length;i++) {
						warningchat.append(' ').append(args[i]);
					}
					getServer().broadcastMessage(ChatColor.RED + "[WARNING]" + warningchat.toString());
					return true;
				}
				// Same join, sent in green under an Anonymous tag.
				if (cmd.getName().equalsIgnoreCase("anonymouschat")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.anonymouschat") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;

					}
					StringBuilder anonymouschat = new StringBuilder();
					for (int i = 0; i < args.length;i++) {
						anonymouschat.append(' ').append(args[i]);
					}
					getServer().broadcastMessage(ChatColor.GREEN + "[Anonymous]" +anonymouschat.toString());
					return true;
				}
				// Same join, sent after a red ERROR: prefix.
				if (cmd.getName().equalsIgnoreCase("errorchat")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.errorchat") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					StringBuilder errorchat = new StringBuilder();
					for (int i = 0; i < args.length;i++) {
						errorchat.append(' ').append(args[i]);
					}
					getServer().broadcastMessage(ChatColor.RED + "ERROR:" + errorchat.toString());
					return true;
				}
				// args[0] is used as raw text and checked against nothing, so any name, online or
				// not, appears in the yellow join line.
				if (cmd.getName().equalsIgnoreCase("falsejoin")) {
					if (!player.isOp() && !hasPermissions(player, "HeroTroll.falsejoin") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					getServer().broadcastMessage(ChatColor.YELLOW + args[0] + " " + "joined the game.");
					return true;
				}
				// Leave counterpart of falsejoin; it also accepts any text as the name.
				if (cmd.getName().equalsIgnoreCase("falseleave")) {
					if (!player.isOp() && !hasPermissions(player, "HeroTroll.falseleave") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					getServer().broadcastMessage(ChatColor.YELLOW + args[0] + " " + "left the game.");
					return true;
				}

				// Help pages. Exactly one argument of 1, 2 or 3 picks a page; anything else,
				// including extra arguments, prints the usage hint. With no arguments the command
				// never reaches this block and ends in return false.
				if (cmd.getName().equalsIgnoreCase("Herohelp")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.herohelp") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					if (args.length == 1){    	
						if (args[0].equalsIgnoreCase("1")) {
							sender.sendMessage(ChatColor.GREEN + "HeroTroll Menu Page 1");
							sender.sendMessage(ChatColor.GREEN + "-----------------------------------");
							sender.sendMessage(ChatColor.GREEN + "/falsejoin <player>");
							sender.sendMessage(ChatColor.GREEN + "/terrify <player>");
							sender.sendMessage(ChatColor.GREEN + "/firering <player>");
							sender.sendMessage(ChatColor.GREEN + "/herotrap <player>");
							sender.sendMessage(ChatColor.GREEN + "/falseleave <player");
							sender.sendMessage(ChatColor.GREEN + "/starve <player>");
							sender.sendMessage(ChatColor.GREEN + "/herovanish");
							sender.sendMessage(ChatColor.GREEN + "/override");
							sender.sendMessage(ChatColor.GREEN + "/heroversion");
							sender.sendMessage(ChatColor.GREEN + "/heromoon");
							return true;
						} else if (args[0].equalsIgnoreCase("2")){
							sender.sendMessage(ChatColor.GREEN + "HeroTroll Menu Page 2");
							sender.sendMessage(ChatColor.GREEN + "-----------------------------------");
							sender.sendMessage(ChatColor.GREEN + "/anonymouschat <message>");
							sender.sendMessage(ChatColor.GREEN + "/herochat <message>");
							sender.sendMessage(ChatColor.GREEN + "/warningchat <message>");
							sender.sendMessage(ChatColor.GREEN + "/errorchat <message>");
							sender.sendMessage(ChatColor.GREEN + "/antichat <message>");
							sender.sendMessage(ChatColor.GREEN + "/anonymousmessage <message>");
							sender.sendMessage(ChatColor.GREEN + "/warningmessage <message>");
							sender.sendMessage(ChatColor.GREEN + "/errormessage <message>");
							sender.sendMessage(ChatColor.GREEN + "/heromessage <message>");
							sender.sendMessage(ChatColor.GREEN + "/antimessage <message>");
							sender.sendMessage(ChatColor.GREEN + "/combust <player>");
							sender.sendMessage(ChatColor.GREEN + "/fling <player>");
							sender.sendMessage(ChatColor.GREEN + "/firewalk");
							sender.sendMessage(ChatColor.GREEN + "/deathwalk");
							sender.sendMessage(ChatColor.GREEN + "/herowalk");
							return true;
						} else if (args[0].equalsIgnoreCase("3")){
							sender.sendMessage(ChatColor.GREEN + "HeroTroll Menu Page 3");
							sender.sendMessage(ChatColor.GREEN + "-----------------------------------");
							sender.sendMessage(ChatColor.GREEN + "/roast <player>");
							sender.sendMessage(ChatColor.GREEN + "/falseop <player>");
							sender.sendMessage(ChatColor.GREEN + "/falsedeop <player>");
							sender.sendMessage(ChatColor.GREEN + "/falsegm <player>");
							sender.sendMessage(ChatColor.GREEN + "/shock <player>");
							sender.sendMessage(ChatColor.GREEN + "/falseban <player>");
							sender.sendMessage(ChatColor.GREEN + "/falsetime <player>");
							sender.sendMessage(ChatColor.GREEN + "/falsecheat <player> <1:2:3>");
							sender.sendMessage(ChatColor.GREEN + "/falsechat <player> <message>");
							sender.sendMessage(ChatColor.GREEN + "/falseafk");
							sender.sendMessage(ChatColor.GREEN + "/falseback");
							sender.sendMessage(ChatColor.GREEN + "/autohide");
							sender.sendMessage(ChatColor.GREEN + "/autoreturn");
							sender.sendMessage(ChatColor.GREEN + "/heroscare <player>");
							sender.sendMessage(ChatColor.GREEN + "/herodoom <player>");
							return true;
						}
						else{
							sender.sendMessage(ChatColor.GREEN + "use /herohelp <1:2:3> ");
							return true;
						}
					}
					else{
						sender.sendMessage(ChatColor.GREEN + "use /herohelp <1:2:3> ");
						return true;
					}
				}
				// Every command below needs args[0] to be an online player. The lookup and the
				// not-online reply happen before the command name is checked, so an unknown name
				// with an offline target gets that reply instead of false.
				Player t = Bukkit.getServer().getPlayer(args[0]);
				if (t == null) {
					sender.sendMessage(ChatColor.RED + "That player is not online!");
					return true;
				}
				//exclusive if online
				if (cmd.getName().equalsIgnoreCase("heromessage")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.heromessage") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;

					}
					StringBuilder heromessage = new StringBuilder();
					// The loop starts at 1 so that the target's name is left out of the text.
					// "/heromessage Bob hi" sends "[Herobrine] hi" to Bob alone.
					for (int i = 1; i < args.length;i++) {
						heromessage.append(' ').append(args[i]);
					}
					t.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine]" + heromessage.toString());
					return true;
				}

				// Private versions of the broadcast tags: warning here, then anonymous, error and
				// anticheat below. Each sends only to the target and skips args[0].
				if (cmd.getName().equalsIgnoreCase("warningmessage")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.warningmessage") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					StringBuilder warningmessage = new StringBuilder();
					for (int i = 1; i < args.length;i++) {
						warningmessage.append(' ').append(args[i]);
					}
					t.sendMessage(ChatColor.RED + "[WARNING]" + warningmessage.toString());
					return true;
				}
				if (cmd.getName().equalsIgnoreCase("anonymousmessage")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.anonymousmessage") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;

					}
					StringBuilder anonymousmessage = new StringBuilder();
					for (int i = 1; i < args.length;i++) {
						anonymousmessage.append(' ').append(args[i]);
					}
					t.sendMessage(ChatColor.GREEN + "[Anonymous]" +anonymousmessage.toString());
					return true;
				}
				if (cmd.getName().equalsIgnoreCase("errormessage")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.errormessage") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					StringBuilder errormessage = new StringBuilder();
					for (int i = 1; i < args.length;i++) {
						errormessage.append(' ').append(args[i]);
					}
					t.sendMessage(ChatColor.RED + "ERROR:" + errormessage.toString());
					return true;
				}
				if (cmd.getName().equalsIgnoreCase("antimessage")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.antimessage") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					StringBuilder antimessage = new StringBuilder();
					for (int i = 1; i < args.length;i++) {
						antimessage.append(' ').append(args[i]);
					}
					t.sendMessage(ChatColor.RED + "[Anticheat]" + antimessage.toString());
					return true;
				}
				if (cmd.getName().equalsIgnoreCase("fling")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.fling") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// Block coordinates drop the fractional part, so a target at (10.7, 64.2,
					// -3.5) is placed at (10, 154, -4), ninety blocks above their block.
					Location loc = new Location(t.getWorld(), t.getLocation().getBlockX(), t.getLocation().getBlockY()+90, t.getLocation().getBlockZ());
					t.teleport(loc);
					sender.sendMessage(ChatColor.GREEN + "Player was flung into the heavens.");
					return true;
				}
				if (cmd.getName().equalsIgnoreCase("combust")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.combust") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					float explosionPower = 4f;
					// An explosion of power 4 at the target's feet; block damage and fire follow
					// the world's normal explosion rules.
					t.getWorld().createExplosion(t.getLocation(), explosionPower);
					sender.sendMessage(ChatColor.GREEN + "Player has spontaneously combusted.");
					return true;
				}

				if (cmd.getName().equalsIgnoreCase("Roast")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.Roast") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}

					// 10000 fire ticks is 500 seconds at the standard 20 ticks per second, unless
					// water or the like puts the player out.
					t.setFireTicks(10000);
					sender.sendMessage(ChatColor.GREEN + "Roasted " + t.getName());
					return true;
				}

				if (cmd.getName().equalsIgnoreCase("falseop")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.falseop") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// Only the target sees this grey italic line, made to look like an op notice
					// naming the sender; no permission changes.
					t.sendMessage("§7§o[" + sender.getName() + ": Opped " + t.getName() + "]");
					sender.sendMessage(ChatColor.GREEN + t.getName() + " was sent a false op message");
					return true;
				}

				if (cmd.getName().equalsIgnoreCase("falsedeop")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.falsedeop") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// Message only; the target's op status is not changed.
					t.sendMessage("§eYou are no longer op.");
					sender.sendMessage(ChatColor.GREEN + t.getName() + " was sent a false de-op message");
					return true;
				}

				if (cmd.getName().equalsIgnoreCase("shock")) {
					// This command checks the HeroTroll.flash node rather than one named after the
					// command.
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.flash") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// strikeLightning is the damaging form of lightning, so the target can be hurt
					// or set on fire.
					t.getWorld().strikeLightning(t.getLocation());
					sender.sendMessage(ChatColor.GREEN + t.getName() + " made and excellent conductor");
					return true;
				}

				if (cmd.getName().equalsIgnoreCase("firering")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.firering") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// Sets fire in the four blocks next to the target at foot level, on the X and
					// Z axes, and only where a block is air, so existing blocks are never
					// replaced.
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(),  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(),  t.getLocation().getBlockZ()).setType(Material.FIRE);
					} if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(),  t.getLocation().getBlockZ()).getType() == Material.AIR) {
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(),  t.getLocation().getBlockZ()).setType(Material.FIRE);
					} if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(),  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(),  t.getLocation().getBlockZ() + 1).setType(Material.FIRE);
					} if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(),  t.getLocation().getBlockZ() - 1).getType() == Material.AIR) {
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(),  t.getLocation().getBlockZ() - 1).setType(Material.FIRE);
					}
					t.sendMessage(ChatColor.RED + "Herobrine has surrounded you with fire!");
					sender.sendMessage(ChatColor.GREEN + t.getDisplayName() + " was surrounded by a ring of fire.");
					return true;
				}


				// Lifts the target 20 blocks and builds a pit under them. Every placement below
				// replaces only air, and all offsets are taken from the target's position after
				// the teleport.
				if (cmd.getName().equalsIgnoreCase("herodoom")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.herodoom") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}

					// Example: a target at block (0, 64, 0) is moved to (0, 84, 0), and the layers
					// below are built at y 84, 83, 82 and 81.
					Location dom = new Location(t.getWorld(), t.getLocation().getBlockX(), t.getLocation().getBlockY()+20, t.getLocation().getBlockZ());
					t.teleport(dom);
					// The twelve blocks from here to the web layer form a stone ring at foot
					// level, two blocks out on each side, three wide per side with the corners
					// left open.
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY(),  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY(),  t.getLocation().getBlockZ()).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() + 2).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() + 2).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(),  t.getLocation().getBlockZ() + 2).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(),  t.getLocation().getBlockZ() + 2).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() + 2).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() + 2).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY(),  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY(),  t.getLocation().getBlockZ()).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() - 2).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() - 2).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(),  t.getLocation().getBlockZ() - 2).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(),  t.getLocation().getBlockZ() - 2).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() - 2).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(),  t.getLocation().getBlockZ() - 2).setType(Material.STONE);
					}



					// Nine cobwebs fill the 3x3 square directly under the target.
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ()).setType(Material.WEB);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ()).setType(Material.WEB);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ() + 1).setType(Material.WEB);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ() - 1).setType(Material.WEB);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ() + 1).setType(Material.WEB);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ() - 1).setType(Material.WEB);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ() + 1).setType(Material.WEB);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ() - 1).setType(Material.WEB);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 1,  t.getLocation().getBlockZ()).setType(Material.WEB);
					}

					// Nine lava blocks fill the 3x3 square two levels down, under the webs.
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ()).setType(Material.LAVA);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ()).setType(Material.LAVA);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 1).setType(Material.LAVA);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 1).setType(Material.LAVA);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 1).setType(Material.LAVA);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 1).setType(Material.LAVA);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 1).setType(Material.LAVA);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 1).setType(Material.LAVA);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ()).setType(Material.LAVA);
					}
					// A stone ring with the same layout as the foot-level ring, around the lava
					// layer.
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ()).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 2, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 2).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 2).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 2).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 2).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 2).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 2).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ()).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 2, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 2).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 2).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 2).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 2).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 2).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 2,  t.getLocation().getBlockZ() - 2).setType(Material.STONE);
					}


					// A full 3x3 stone floor three levels down closes the bottom of the lava pool.
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ()).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ()).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ() + 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ() - 1).setType(Material.STONE);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() - 3,  t.getLocation().getBlockZ()).setType(Material.STONE);
					}

					sender.sendMessage(ChatColor.GREEN + "Player is now doomed.");	
					return true;
				}
				if (cmd.getName().equalsIgnoreCase("herotrap")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.herotrap") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}

					// Obsidian goes into the four side blocks at foot level and the four at head
					// level, where air; above and below the target are left open.
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() + 1).setType(Material.OBSIDIAN);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() - 1).setType(Material.OBSIDIAN);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ() + 1).setType(Material.OBSIDIAN);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY() + 1, t.getLocation().getBlockZ() - 1).setType(Material.OBSIDIAN);
					}

					sender.sendMessage(ChatColor.GREEN + t.getDisplayName() + " was surrounded by obsidian.");
					return true;    	    			
				}
				if (cmd.getName().equalsIgnoreCase("falsegm")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.falsegm") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// Only the text is sent; the target's game mode is not changed.
					t.sendMessage("Your game mode has been updated");
					sender.sendMessage(ChatColor.GREEN + t.getName() + " was sent a false gamemode message.");
					return true;
				} 

				if (cmd.getName().equalsIgnoreCase("terrify")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.terrify") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// Nausea for 400 ticks (20 seconds at 20 ticks per second) at amplifier 2,
					// which is level III, along with a cave ambience sound played only to the
					// target.
					PotionEffect tr = new PotionEffect(PotionEffectType.CONFUSION, 400, 2);
					t.addPotionEffect(tr);
					t.playSound(t.getLocation(), Sound.AMBIENCE_CAVE, 1, 1);
					t.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Im coming for you...");
					sender.sendMessage(ChatColor.GREEN + "Herobrine is now terrifying " + t.getDisplayName() + ".");
					double y;
					double x;
					double z;
					Location playerLocation = t.getLocation();
					y = playerLocation.getBlockY();
					x = playerLocation.getBlockX();
					z = playerLocation.getBlockZ();
					World currentWorld = t.getPlayer().getWorld();
					// Every bat spawns one block east of the target's block corner, at the same
					// height.
					Location Batz = new Location(currentWorld, x+1, y, z);
					// Spawns 20 bats. setTicksLived(400) sets each bat's age and does not remove
					// it.
					for (int b = 0; b < 20; b++) {
						Bat bz =(Bat) t.getWorld().spawnEntity(Batz, EntityType.BAT);
						bz.setTicksLived(400);
					}
					return true;
				}

				if (cmd.getName().equalsIgnoreCase("starve")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.starve") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// Hunger for 1200 ticks (one minute at 20 ticks per second) at level III.
					PotionEffect hg = new PotionEffect(PotionEffectType.HUNGER, 1200, 2);
					t.addPotionEffect(hg);
					sender.sendMessage(ChatColor.GREEN + t.getDisplayName() + "is now starving.");
					return true;
				}

				if (cmd.getName().equalsIgnoreCase("falseban")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.falseban") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// Kicks the target with a ban-style message. No ban entry is made, so they can
					// rejoin straight away.
					t.kickPlayer("§4Banned:" + "\n" + "§rThe Ban Hammer has spoken");
					sender.sendMessage(ChatColor.GREEN + t.getName() + " was falsely banned");
					return true;    	    			
				}

				if (cmd.getName().equalsIgnoreCase("herosign")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.herosign") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					PotionEffect se = new PotionEffect(PotionEffectType.CONFUSION, 200, 2);
					t.addPotionEffect(se);
					t.playSound(t.getLocation(), Sound.AMBIENCE_CAVE, 1, 1);
					// Places a sign post one block north (z - 1) of the target only if that block
					// is air, and writes the configured SignMessage on its first line.
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						int xsq = t.getLocation().getBlockX();
						int ysq = t.getLocation().getBlockY();
						int zsq = t.getLocation().getBlockZ()-1;
						Location hsc5 = new Location(t.getWorld(), xsq, ysq, zsq);
						Block hs5 = hsc5.getBlock();
						hs5.setType(Material.SIGN_POST);
						Location signloc = hs5.getLocation();
						Block signblock = signloc.add(0, 0, 0).getBlock();
						signblock.setType(Material.SIGN_POST);
						Sign sign = (Sign) signblock.getState();
						// The text is read from config on each use, so editing SignMessage and
						// reloading the config changes later signs.
						sign.setLine(0, this.getConfig().getString("HeroTroll.Config.SignMessage"));
						sign.update();
					}
					// Redstone torches go on the other three sides at foot level, each only where
					// the block is air.
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() + 1).setType(Material.REDSTONE_TORCH_ON);
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.REDSTONE_TORCH_ON);
					}if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType() == Material.AIR){
						t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).setType(Material.REDSTONE_TORCH_ON);
					}
					return true;
				}
				if (cmd.getName().equalsIgnoreCase("heroscare")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.heroscare") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// Blindness for 400 ticks and nausea for 200 ticks, both at level III, along
					// with two ambient sounds played only to the target.
					PotionEffect se = new PotionEffect(PotionEffectType.BLINDNESS, 400, 2);
					t.addPotionEffect(se);
					PotionEffect se2 = new PotionEffect(PotionEffectType.CONFUSION, 200, 2);
					t.addPotionEffect(se2);
					t.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You should not have summoned me!");
					t.playSound(t.getLocation(), Sound.AMBIENCE_CAVE, 1, 1);
					t.playSound(t.getLocation(), Sound.AMBIENCE_THUNDER, 1, 1);
					// Up to four signs, one on each side at foot level, each only where air, with
					// a different fixed first line per side.
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() - 1).getType() == Material.AIR){
						int xs = t.getLocation().getBlockX();
						int ys = t.getLocation().getBlockY();
						int zs = t.getLocation().getBlockZ()-1;
						Location hsc = new Location(t.getWorld(), xs, ys, zs);
						Block hs =hsc.getBlock();
						hs.setType(Material.SIGN_POST);
						Location signloc = hs.getLocation();
						Block signblock = signloc.add(0, 0, 0).getBlock();
						signblock.setType(Material.SIGN_POST);
						Sign sign = (Sign) signblock.getState();
						sign.setLine(0, "You're mine now!");
						sign.update();
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX(), t.getLocation().getBlockY(), t.getLocation().getBlockZ() + 1).getType() == Material.AIR){
						int xs1 = t.getLocation().getBlockX();
						int ys1 = t.getLocation().getBlockY();
						int zs1 = t.getLocation().getBlockZ()+1;
						Location hsc1 = new Location(t.getWorld(), xs1, ys1, zs1);
						Block hs1 = hsc1.getBlock();
						hs1.setType(Material.SIGN_POST);
						Location signloc1 = hs1.getLocation();
						Block signblock1 = signloc1.add(0, 0, 0).getBlock();
						signblock1.setType(Material.SIGN_POST);
						Sign sign1 = (Sign) signblock1.getState();
						sign1.setLine(0, "I am your death!");
						sign1.update();
					}
					if (t.getWorld().getBlockAt(t.getLocation().getBlockX() - 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType() == Material.AIR){
						int xs2 = t.getLocation().getBlockX()-1;
						int ys2 = t.getLocation().getBlockY();
						int zs2 = t.getLocation().getBlockZ();
						Location hsc2 = new Location(t.getWorld(), xs2, ys2, zs2);
						Block hs2 = hsc2.getBlock();
						hs2.setType(Material.SIGN_POST);
						Location signloc2 = hs2.getLocation();
						Block signblock2 = signloc2.add(0, 0, 0).getBlock();
						signblock2.setType(Material.SIGN_POST);
						Sign sign2 = (Sign) signblock2.getState();
						sign2.setLine(0, "Fear me!");
						sign2.update();
					}if (t.getWorld().getBlockAt(t.getLocation().getBlockX() + 1, t.getLocation().getBlockY(), t.getLocation().getBlockZ()).getType() == Material.AIR){
						int xs3 = t.getLocation().getBlockX()+1;
						int ys3 = t.getLocation().getBlockY();
						int zs3 = t.getLocation().getBlockZ();
						Location hsc3 = new Location(t.getWorld(), xs3, ys3, zs3);
						Block hs3 = hsc3.getBlock();
						hs3.setType(Material.SIGN_POST);
						Location signloc3 = hs3.getLocation();
						Block signblock3 = signloc3.add(0, 0, 0).getBlock();
						signblock3.setType(Material.SIGN_POST);
						Sign sign3 = (Sign) signblock3.getState();
						sign3.setLine(0, "Bow before me!");
						sign3.update();
					}
					return true;
				}


				if (cmd.getName().equalsIgnoreCase("falsetime")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.falsetime") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// Needs exactly target and value. "day" fixes the target's client time at 6000
					// and "night" at 17000. Passing false means the time is not kept relative to
					// the world clock, so it stays fixed until reset.
					if (args.length != 2) return false;
					if (args[1].equalsIgnoreCase("day")) {
						t.setPlayerTime(6000, false);
					} else if (args[1].equalsIgnoreCase("night")){
						t.setPlayerTime(17000, false);
					} else {
						// Any other value returns false, so Bukkit shows the usage text and the
						// target's time is unchanged.
						return false;
					}
					sender.sendMessage(ChatColor.GREEN + t.getName() + "'s time is now " + args[1]);
					return true;
				}
				if (cmd.getName().equalsIgnoreCase("falsecheat")) {
					// Access is checked here as op, the Herotroll.falsecheat node spelled as
					// written, or HeroTroll.*.
					if ((player.isOp()) || (hasPermissions(player, "Herotroll.falsecheat"))|| hasPermissions(player, "HeroTroll.*")) {
						// Exactly two arguments are needed; the second picks which of three
						// warning texts the target receives.
						if (args.length != 2){
							sender.sendMessage(ChatColor.GREEN + "use /falsecheat <player> <1:2:3)> ");
							return true;
						}

						if (args.length == 2) {
							if (args[1].equalsIgnoreCase("1")) {
								t.sendMessage(ChatColor.RED + "[AntiCheat] Hacks are not allowed on this server. This is your FIRST warning before action is taken.");
								sender.sendMessage(ChatColor.GREEN + "Fake warning ONE message sent to " + t.getName());
								return true; 
							} else if (args[1].equalsIgnoreCase("2")){
								t.sendMessage(ChatColor.RED + "[AntiCheat] Hacks are not allowed on this server. This is your SECOND warning before action is taken.");
								sender.sendMessage(ChatColor.GREEN + "Fake warning TWO message sent to " + t.getName());
								return true;   
							} else if (args[1].equalsIgnoreCase("3")){
								t.sendMessage(ChatColor.RED + "[AntiCheat] Hacks are not allowed on this server. This is your FINAL warning before action is taken.");
								sender.sendMessage(ChatColor.GREEN + "Fake warning THREE message sent to " + t.getName());
								return true;   
							}
							else{
								sender.sendMessage(ChatColor.GREEN + "use /falsecheat <player> <1:2:3)> ");
								return true;
							}
						}
					} else {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
				}
				// Starts or retargets the gravity change. The static fields below are set before
				// NumberConverter.convert() runs, so anything it reads from them sees this
				// command's values.
				if (cmd.getName().equalsIgnoreCase("gravitychange")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.gravitychange") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// Needs exactly target and value; otherwise Bukkit shows usage and the current
					// subject is left as it was.
					if (args.length != 2) return false;
					subject = t;
					rawdouble = args[1];
					inchange = true;
					// Marks the target for a fresh capture of the original velocity on the next
					// gravity pass.
					playersfirst.put(t, true);
					// If NumberConverter has flagged a stop, the flag is cleared and a new
					// VelocityTask is scheduled one tick ahead. When it is not stopping, no second
					// task is started.
					if (NumberConverter.isstopping == true) {
						NumberConverter.isstopping = false;
						new VelocityTask(this).runTaskLater(this, 1);
					}
					NumberConverter.convert();
					return true;
				}
				if (cmd.getName().equalsIgnoreCase("falsechat")) {
					if (!player.isOp()&& !hasPermissions(player, "HeroTroll.falsechat") && !hasPermissions(player, "HeroTroll.*")) {
						sender.sendMessage(ChatColor.RED + "You don't have access to that command!");
						return true;
					}
					// At least one word after the target is needed; "/falsechat Bob hello there"
					// makes Bob send " hello there" as if he typed it.
					if (args.length <= 1) return false;
					StringBuilder buffer = new StringBuilder();
					for (int i = 1; i < args.length;i++) {
						buffer.append(' ').append(args[i]);
					}
					// Player.chat sends the text as the target's own chat, so a leading slash
					// would run it as a command under the target's permissions.
					t.chat(buffer.toString());
					return true;

				} 
			}
			//end exclusive if online
			return false;
		}

		/**
		 * Created in onEnable rather than here; GravityChange reads and rewrites these three maps
		 * for the subject's UUID on each pass.
		 */
		protected HashMap<UUID, Vector> velocities;
		protected HashMap<UUID, Location> positions;
		protected HashMap<UUID, Boolean> onGround;
	}
