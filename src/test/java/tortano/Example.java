package tortano;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;
import tortano.item.BookOfFireItem;

/** Loads the mod in the stand-in host, as a player would meet it, and casts a fireball from the Book of Fire. */
public class Example {
	/**
	 * Prints mana and the selected spell, casts once, and lists every other entity within 8 blocks
	 * with its speed. It then counts ticks until the book is ready again; this loop has no cap.
	 */
	public static void main(String[] args) {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		TortaNoModVariables.PlayerVariables variables = Host.variables(player);
		System.out.println("Mana before: " + variables.ManaAmount + ", spell " + (int) variables.Spellnumber);
		Host.use(player, BookOfFireItem.block);
		System.out.println("Mana after the Book of Fire: " + variables.ManaAmount);
		for (Entity entity : Host.around(player, Entity.class, 8))
			if (entity != player)
				System.out.println("In the air: " + entity.func_200600_R().getRegistryName() + ", " + entity.func_213322_ci().func_72433_c() + " blocks a tick");
		int ticks = 0;
		while (player.func_184811_cZ().func_185141_a(BookOfFireItem.block)) {
			player.func_70071_h_();
			ticks++;
		}
		System.out.println("The book was ready again after " + ticks + " ticks");
	}
}
