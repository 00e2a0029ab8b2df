package tortano;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;
import tortano.item.WindSlashItem;

/** Loads the mod in the stand-in host, as a player would meet it, and shoots a wind slash. */
public class Example {
	public static void main(String[] args) {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, 0, 64, 0);
		TortaNoModVariables.PlayerVariables variables = player.getCapability(TortaNoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		System.out.println("Mana: " + variables.ManaAmount + ", spell " + (int) variables.Spellnumber);
		Host.use(player, WindSlashItem.block);
		player.func_184597_cx();
		for (Entity entity : Host.around(player, Entity.class, 8))
			if (entity != player)
				System.out.println("In the air: " + entity.func_200600_R().getRegistryName() + " flying at " + entity.func_213322_ci().func_72433_c() + " blocks a tick");
	}
}
