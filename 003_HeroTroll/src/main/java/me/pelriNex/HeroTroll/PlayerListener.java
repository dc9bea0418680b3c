/*
 * Reacts to Bukkit player and projectile events for the HeroTroll plugin, using static flags and
 * per-player maps that other classes toggle. Join and quit keep the Vanished map and each player's
 * visibility in step. Quit also raises NumberConverter.isstopping when the leaving player is
 * Main.subject during a change, which ends the VelocityTask chain. Each move applies whichever
 * fire, death or hero walk effect has its global flag set and the player's map entry true. Chat
 * matches lowercased phrases against fixed groups to send random Herobrine replies, and arrows
 * from a bow with the configured display name call down lightning where they land.
 */
package me.pelriNex.HeroTroll;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerListener implements Listener
{
    /**
     * Plugin instance given to the constructor; the chat handler uses it only to reach the server
     * for broadcast replies.
     */
    private Main main;
    public int randomInt;

	public PlayerListener(Main main)
	{
	this.main = main;
		
	}
	
	/**
	 * Maps each player to their vanished state and is shared by all listener instances. An entry
	 * of true makes joiners hide that player, and each joiner is added as false.
	 */
	static HashMap<Player, Boolean> Vanished = new HashMap<Player, Boolean>();
	/**
	 * The fire, death and hero maps each hold true for players whose walk effect is on. An effect
	 * runs only while its matching static isdoing...walkcommand flag is also true. A player's
	 * first move under a set flag stores false, so later checks find an entry.
	 */
	static HashMap<Player, Boolean> fire = new HashMap<Player, Boolean>();
    public static boolean isdoingfirewalkcommand = false;
	static HashMap<Player, Boolean> death = new HashMap<Player, Boolean>();
    public static boolean isdoingdeathwalkcommand = false;
	static HashMap<Player, Boolean> hero = new HashMap<Player, Boolean>();
    public static boolean isdoingherowalkcommand = false;
    /**
     * Gates the lightning-arrow handler; while it is false, arrowEvent does nothing.
     */
    public static boolean hbbowisallowed;
    public static Main plugin;

    
    @EventHandler 
    public void onPlayerQuit(PlayerQuitEvent event)
    {
        Player player = event.getPlayer();
    	// The leaving player matters here only while a change is running. If that player is
    	// Main.subject, setting isstopping makes the next VelocityTask run skip GravityChange and
    	// stop rescheduling.
    	if (Main.inchange == true){
            if (player == Main.subject){
         		NumberConverter.isstopping = true;
         	}
     	}
        // Shows every vanished player to the leaving player again, undoing the hidePlayer calls
        // made for them on join, then drops the leaving player's entries.
        for (Player p : Vanished.keySet()) {
            if (Vanished.get(p)) {
                event.getPlayer().showPlayer(p);
            }
        }   
        // Removing the leaver from all four maps drops stale Player keys. A later join then starts
        // with fresh entries, and the walk effects start off: null, then false on the first move.
        Vanished.remove(player);
        fire.remove(player);
        death.remove(player);
        hero.remove(player);
    }    
        
  //all walking events below
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event)
    {
        // Each walk block checks its global flag first, so with all three flags false a move costs
        // three boolean tests. With several flags true, a player who is true in several maps gets
        // every matching effect on the same move, in fire, death, hero order.
        if (isdoingfirewalkcommand == true)
        {
            Player player = event.getPlayer();
            // The null check must come first. get returns a Boolean, and comparing a null Boolean
            // with == true would unbox it and throw NullPointerException.
            if(fire.get(player) != null)
            {
                if(fire.get(player) == true)
                {
                    Location location = event.getFrom();
                    Block block = location.getBlock();


                    // Fire goes into the block the player moved from, not the one entered, so the
                    // trail is left behind. Chests, wooden and iron doors and enchanting tables
                    // are skipped so those blocks are not replaced.
                    if (!block.getType().equals(Material.CHEST) && (!block.getType().equals(Material.WOOD_DOOR)) && (!block.getType().equals(Material.IRON_DOOR)) && (!block.getType().equals(Material.ENCHANTMENT_TABLE)) )
                    {
                        block.setType(Material.FIRE);
                    }
                    // Clearing fire ticks and setting health to 20, a full default bar, on every
                    // move keeps the walker from burning in the trail they just lit.
                    player.setFireTicks(0);
                    player.setHealth(20);

                }
                else if(fire.get(player) == true)
                {

                    fire.put(player, false);
                    player.sendMessage(ChatColor.RED + "Reset Firewalking");
                }
            }
            else if(fire.get(player) == null)
            {
                // On the first move while the flag is set, this records false, so the player is in
                // the map but gets no effect until something sets the entry true.
                fire.put(player, false);
            }
        }

        if (isdoingdeathwalkcommand == true)
        {
            Player player = event.getPlayer();
            if(death.get(player) != null)
            {
                // Unlike the fire walk, death walk reads the player's current location, not
                // event.getFrom(). It looks at two blocks: the one below the feet (grass to dirt,
                // mossy cobblestone to cobblestone) and the one at the feet (tall grass, flowers
                // and sugar cane to dead bush, lily pad to air).
                if(death.get(player) == true)
                {
                    Location location = event.getFrom();
                    // Each check rebuilds the block coordinates from getLocation(), and Y minus 1
                    // is the block under the feet. Example: a player standing at block Y 64 on
                    // grass turns the grass at Y 63 into dirt.
                    if (player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY() - 1, player.getLocation().getBlockZ()).getType() == Material.GRASS)
                        player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY() - 1, player.getLocation().getBlockZ()).setType(Material.DIRT);
                    if (player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()).getType() == Material.LONG_GRASS)
                        player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()).setType(Material.DEAD_BUSH);
                    if (player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY() - 1, player.getLocation().getBlockZ()).getType() == Material.MOSSY_COBBLESTONE)
                        player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY() - 1, player.getLocation().getBlockZ()).setType(Material.COBBLESTONE);
                    if (player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()).getType() == Material.WATER_LILY)
                        player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()).setType(Material.AIR);
                    if (player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()).getType() == Material.YELLOW_FLOWER)
                        player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()).setType(Material.DEAD_BUSH);
                    if (player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()).getType() == Material.RED_ROSE)
                        player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()).setType(Material.DEAD_BUSH);
                    if (player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()).getType() == Material.SUGAR_CANE_BLOCK)
                        player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()).setType(Material.DEAD_BUSH);

                }
                else if(death.get(player) == true)
                {

                    death.put(player, false);
                    player.sendMessage(ChatColor.RED + "Reset Deathwalking");
                }
            }
            else if(death.get(player) == null)
            {
                death.put(player, false);
            }
        }
        // Hero walk places a redstone torch in the vacated block and converts the ground beneath
        // into nether-style blocks.
        if (isdoingherowalkcommand == true)
        {
            Player player = event.getPlayer();
            if(hero.get(player) != null)
            {
                if(hero.get(player) == true)
                {
                    Location location = event.getFrom();
                    // The torch goes into the block left behind (getFrom), but only when the block
                    // under the current position is not air. No torch is placed while jumping or
                    // falling.
                    Block block = location.getBlock();
                    // only place torches while standing on something
                    if (player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY() - 1, player.getLocation().getBlockZ()).getType() == Material.AIR)
                    {

                    }

                    else if (!block.getType().equals(Material.CHEST) && (!block.getType().equals(Material.WOOD_DOOR)) && (!block.getType().equals(Material.IRON_DOOR)) && (!block.getType().equals(Material.ENCHANTMENT_TABLE)) && (!block.getType().equals(Material.LONG_GRASS)) )
                    {
                        // Tall grass is kept out of the torch step; the next check turns it into
                        // fire when it is at the feet.
                        block.setType(Material.REDSTONE_TORCH_ON);
                    }
                    if (player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()).getType() == Material.LONG_GRASS)
                        player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY(), player.getLocation().getBlockZ()).setType(Material.FIRE);
                    // The ground conversions run in the order stone, grass, dirt, and no result is
                    // one of the later types. One move therefore changes the block below at most
                    // once: grass becomes netherrack, not nether brick.
                    if (player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY() - 1, player.getLocation().getBlockZ()).getType() == Material.STONE)
                        player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY() - 1, player.getLocation().getBlockZ()).setType(Material.OBSIDIAN);
                    if (player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY() - 1, player.getLocation().getBlockZ()).getType() == Material.GRASS)
                        player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY() - 1, player.getLocation().getBlockZ()).setType(Material.NETHERRACK);
                    if (player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY() - 1, player.getLocation().getBlockZ()).getType() == Material.DIRT)
                        player.getWorld().getBlockAt(player.getLocation().getBlockX(), player.getLocation().getBlockY() - 1, player.getLocation().getBlockZ()).setType(Material.NETHER_BRICK);


                }
                else if(hero.get(player) == true)
                {

                    hero.put(player, false);
                    player.sendMessage(ChatColor.RED + "Reset Herowalking");
                }
            }
            else if(hero.get(player) == null)
            {
                hero.put(player, false);
            }
        }
    }

    /**
     * Applies existing vanish state to a newcomer. Every player marked true in Vanished is hidden
     * from the joining player, then the joiner is stored as not vanished. The quit handler
     * reverses the hiding with showPlayer.
     */
    @EventHandler
	public void onPlayerJoin(PlayerJoinEvent event)
	{
		Player player = event.getPlayer();
		for (Player p : Vanished.keySet())
		{
			if (Vanished.get(p)){
				player.hidePlayer(p);
			}
		}
		Vanished.put(player, false);

	}

    /**
     * HIGH priority runs this after lower-priority chat listeners. It returns true when a phrase
     * group matched and false otherwise. This handler does not cancel the event.
     */
    @EventHandler(priority = EventPriority.HIGH)

    public boolean onPlayerChat(PlayerChatEvent event)
    {
        // When Main.HerobrineAI is false, no phrase is checked and the method returns false.
        if (Main.HerobrineAI == true)
        {
            Player player = event.getPlayer();

            String message = event.getMessage();
            // Matching is plain substring search on the lowercased text. "I DONT BELIEVE IN HB!"
            // matches, but "don't" with an apostrophe does not match "dont".
            String msg = message.toLowerCase();



            // Groups are tested in order and the first match returns, so the order settles
            // overlaps. "i think hb is fake" also contains "hb is fake" but lands here, not in the
            // broadcast group below. The bare "herobrine" check comes last, so it catches only
            // what no group took.
            if((msg.contains("i think hb is fake")) || (msg.contains("i dont think hb is real")) || (msg.contains("i dont believe in hb")) || (msg.contains("i think herobrine is fake")) || (msg.contains("i dont think herobrine is real")) || (msg.contains("i dont believe in herobrine"))  || (msg.contains("i dont think herobrine exists")))
            {
                Random randomGen = new Random();
                // nextInt(10) gives 0 to 9. Values 0 to 5 each send one private reply, a six in
                // ten chance of an answer, and 6 to 9 send nothing.
                int randomInt = randomGen.nextInt(10);
                if (randomInt == 0)
                {player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Your actions shall be your downfall...");}

                if (randomInt == 1)
                {player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] I can hear you...");}

                if (randomInt == 4)
                {player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Do you beleive in me now?");}

                if (randomInt == 3)
                {player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You think being ignorant will save you?");}

                if (randomInt == 2)
                {player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You will believe in me soon...");}

                if (randomInt == 5)
                {player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You shall bow before me...");}

                return true;
            }

            if((msg.contains("im not scared of herobrine")) || (msg.contains("im not scared of hb")) || (msg.contains("hb doesnt scare me")) || (msg.contains("herobrine doesnt scare me")) || (msg.contains("im not afraid of hb")) || (msg.contains("im not afraid of herobrine")) || (msg.contains("i dont fear herobrine")) || (msg.contains("i dont fear hb")) || (msg.contains("i am not scared of herobrine")) || (msg.contains("i am not scared of hb")) || (msg.contains("i am not afraid of hb")) || (msg.contains("i am not afraid of herobrine")))
            {
                Random randomGen2 = new Random();
                // nextInt(3) gives 0, 1 or 2, and 0 sends nothing, so there are two chances in
                // three of a private reply.
                int randomInt = randomGen2.nextInt(3);
                if (randomInt == 1)
                {player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You should be...");}

                if (randomInt == 2)
                {player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Thats about to change...");}
                return true;
            }
            // This group broadcasts to the whole server rather than replying privately. Rolls 4 to
            // 8 reply, five in ten. Roll 4 also strikes lightning at the player, and 8 adds
            // lightning plus 10000 fire ticks, which at 20 ticks per second is 500 seconds.
            if((msg.contains("herobrine is fake")) || (msg.contains("herobrine is not real")) || (msg.contains("herobrine doesnt exist")) || (msg.contains("herobrine is a lie")) || (msg.contains("hb is fake")) || (msg.contains("hb is not real")) || (msg.contains("hb doesnt exist")) || (msg.contains("hb is a lie")))
            {


                Random randomGen4 = new Random();
                int randomInt = randomGen4.nextInt(10);
                if (randomInt == 4)
                {main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] My existance shall be known to you soon...");
                    player.getWorld().strikeLightning(player.getLocation());}

                if (randomInt == 5)
                {main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Your ignorance shall be your downfall...");}

                if (randomInt == 6)
                {main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Are you sure about that?");}

                if (randomInt == 7)
                {main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Are you positive?");}

                if (randomInt == 8)
                {main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Those who dont believe in me will be shown no mercy...");
                    player.getWorld().strikeLightning(player.getLocation());
                    player.setFireTicks(10000);
                }

                return true;
            }
            // Threats broadcast on rolls 4 to 9, six in ten, and 7 and 9 share one reply. Rolls 4
            // and 6 set the player on fire, while 5, 7, 8 and 9 strike lightning at the player's
            // location.
            if((msg.contains("i will kill herobrine")) || (msg.contains("i will destroy herobrine")) || (msg.contains("i will defeat herobrine")) || (msg.contains("i will kill hb")) || (msg.contains("i will destroy hb")) || (msg.contains("i will defeat hb")) || (msg.contains("i will kill you herobrine")) || (msg.contains("i will destroy you herobrine")) || (msg.contains("i will defeat you herobrine")) || (msg.contains("i will kill you hb")) || (msg.contains("i will destroy you hb")) || (msg.contains("i will defeat you hb")))
            {
                Random randomGen5 = new Random();
                int randomInt = randomGen5.nextInt(10);
                if (randomInt == 4){
                main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] I am undefeatable!");
                    player.setFireTicks(10000);}

                if (randomInt == 5){
                    main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] I am invincible!");
                    player.getWorld().strikeLightning(player.getLocation());}

                if (randomInt == 6){
                    main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] I am your ruler! You can not defeat me!");
                    player.setFireTicks(10000);}

                if ((randomInt == 7) || (randomInt == 9)){
                    main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] How dare you challenge me? Prepare to feel my wrath!");
                    player.getWorld().strikeLightning(player.getLocation());}

                if (randomInt == 8){
                    main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You think you can defeat me?");
                    player.getWorld().strikeLightning(player.getLocation());}

                return true;
            }



            // Rolls 4, 5 and 7 reply privately to any phrase in this group. Rolls 3 and 6 reply
            // only to the "i hate" wording, and 1 and 8 only to the "i dont like" wording.
            // Example: "i hate hb" rolling 8 gets nothing, because the inner check fails.
            if((msg.contains("i hate herobrine")) || (msg.contains("i dont like herobrine")) || (msg.contains("i hate hb")) || (msg.contains("i dont like hb")))
            {


                Random randomGen6 = new Random();
                int randomInt = randomGen6.nextInt(10);
                if (randomInt == 4){
                player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Ill give you a reason to feel that way...");}

                if (randomInt == 5){
                    player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] I wonder why...");}

                if ((randomInt == 6) || (randomInt == 3)){
                    if((msg.contains("i hate herobrine")) || (msg.contains("i hate hb"))){
                    player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] And I hate you...");}}

                if ((randomInt == 1) || (randomInt == 8)){
                    if((msg.contains("i dont like herobrine")) || (msg.contains("i dont like hb"))){
                    player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] And I dont like you...");}}

                if (randomInt == 7){
                    player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Why am I not surprised?");}

                return true;
            }


            // Rolls 4, 7 and 8 reply privately to any phrase, and 5 replies only to the "is weak"
            // wording. Rolls 3 or 6 broadcast, and only for the "is not powerful" wording.
            if((msg.contains("herobrine is weak")) || (msg.contains("herobrine is not powerful")) || (msg.contains("hb is weak")) || (msg.contains("hb is not powerful")))
            {


                Random randomGen7 = new Random();
                int randomInt = randomGen7.nextInt(10);
                if (randomInt == 4){
                player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You fool! I am IMMORTAL!!");}

                if (randomInt == 5){
                    if((msg.contains("herobrine is weak")) || (msg.contains("hb is weak"))){
                    player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Your strength does not even compare to mine.");}}

                if ((randomInt == 6) || (randomInt == 3)){
                    if ((msg.contains("herobrine is not powerful")) || (msg.contains("hb is not powerful")))
                        main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] I am the definition of power!");}

                if (randomInt == 7){
                    player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Your words mean nothing.");}

                if (randomInt == 8){
                    player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You words are meaningless.");}

                return true;
            }
            // Rolls 4 and 5 broadcast for any insult. Rolls 3 or 6, 7 and 8 each test only the
            // "herobrine is ..." form, so "hb is a coward" or "hb is dumb" gets a reply only on 4
            // or 5.
            if((msg.contains("herobrine is stupid")) || (msg.contains("herobrine is gay")) || (msg.contains("herobrine is dumb")) || (msg.contains("herobrine is a coward")) || (msg.contains("hb is stupid")) || (msg.contains("hb is gay")) || (msg.contains("hb is dumb")) || (msg.contains("hb is a coward")))
            {


                Random randomGen8 = new Random();
                int randomInt = randomGen8.nextInt(10);
                if (randomInt == 4){
                    main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Your insults mean nothing.");}

                if (randomInt == 5){
                    main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] Your actions will be your fate.");}

                if ((randomInt == 6) || (randomInt == 3)){
                    if ((msg.contains("herobrine is a coward"))) {
                    main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] I am not afraid of anything.");}}

                if (randomInt == 7){
                    if((msg.contains("herobrine is stupid"))){
                    main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You are stupid for insulting me...");}}

                if (randomInt == 8){
                    if((msg.contains("herobrine is dumb"))){
                    main.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You are dumb for trying to anger me...");}}

                return true;
            }
            // any other mention of the name gets a rare reply
            if(msg.contains("herobrine"))
            {
                Random randomGen3 = new Random();
                // nextInt(35) gives 0 to 34, and only 23, 24 or 25 reply, three chances in 35.
                // Ordinary talk that names Herobrine is rarely answered.
                int randomInt = randomGen3.nextInt(35);
                if (randomInt == 23)
                {player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You should not have summoned me...");}

                if (randomInt == 24)
                {player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] I am your death...");}

                if (randomInt == 25)
                {player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "[Herobrine] You will feel my wrath...");}

                return true;
            }
            // Reached when HerobrineAI is on but the message matched no group and does not contain
            // "herobrine".
            return false;
        }
        else {return false;}
    }


    /**
     * Runs on every projectile hit; only arrows go further, and only while hbbowisallowed is true.
     */
    @EventHandler
    public void arrowEvent (ProjectileHitEvent event){

		if(event.getEntity() instanceof Arrow && (hbbowisallowed == true)) {

			Arrow arrow = (Arrow) event.getEntity();
			// The instanceof check passes only when the shooter is a player, which also rules out
			// a null shooter.
			LivingEntity shooter = arrow.getShooter();
            if (shooter instanceof Player){
            Player player = (Player) shooter;
            if(player != null){
                String hbow = Main.hbbowname;
            // The item is read from the player's hand when the arrow lands, not when it was shot.
            // A player who switches away from the bow before impact gets no lightning.
            ItemStack hbb = player.getItemInHand();
            if(hbb != null && hbb.getItemMeta() != null){
            String displayname = player.getItemInHand().getItemMeta().getDisplayName();
              // The held item's display name must equal Main.hbbowname exactly, case included. The
              // null check keeps equals from being called on a missing name.
              if((displayname != null) && (shooter instanceof Player) && (player.getItemInHand().getItemMeta().getDisplayName().equals(hbow))){

				// The strike lands where the arrow hit, not at the shooter.
				player.getWorld().strikeLightning(arrow.getLocation());
            }
            }
                }
            }
		}
	}


}
