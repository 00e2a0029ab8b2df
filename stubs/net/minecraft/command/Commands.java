// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.command;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Runs the plain forms of the commands the mod sends: summon <type> [x y z], effect give <targets> <effect>
 * [seconds] [amplifier] [hideParticles] and enchant <targets> <enchantment> [level], with the selectors
 * @s, @p, @a and @e[type=[!]id,distance=..N]. Returns how many it affected; 0 when it fails.
 */
public class Commands {
	/**
	 * Unlike the game, which parses commands with Brigadier and sends the source an error message
	 * on failure, this stub splits on spaces, knows only three commands and answers any error with
	 * a bare 0 and no message.
	 */
	public int func_197059_a(CommandSource source, String command) {
		String[] args = (command.startsWith("/") ? command.substring(1) : command).trim().split("\\s+");
		try {
			switch (args[0]) {
				case "summon" :
					return summon(source, args);
				case "effect" :
					return effect(source, args);
				case "enchant" :
					return enchant(source, args);
				default :
					return 0;
			}
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private int summon(CommandSource source, String[] args) {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(args[1]));
		if (type == null)
			return 0;
		Entity entity = type.func_200721_a(source.func_197023_e());
		if (entity == null)
			return 0;
		Vector3d pos = source.func_197036_d();
		if (args.length >= 5)
			pos = new Vector3d(coordinate(args[2], pos.field_72450_a), coordinate(args[3], pos.field_72448_b), coordinate(args[4], pos.field_72449_c));
		entity.func_70080_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, entity.field_70177_z, entity.field_70125_A);
		return source.func_197023_e().func_217376_c(entity) ? 1 : 0;
	}

	/**
	 * Only ~ and plain numbers are read here; the game's ^ local coordinates throw in this stub,
	 * so the command gives 0.
	 */
	private static double coordinate(String arg, double origin) {
		if (arg.startsWith("~"))
			return origin + (arg.length() > 1 ? Double.parseDouble(arg.substring(1)) : 0);
		return Double.parseDouble(arg);
	}

	private int effect(CommandSource source, String[] args) {
		if (!args[1].equals("give"))
			return 0;
		Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(args[3]));
		if (effect == null)
			return 0;
		int seconds = args.length > 4 ? Integer.parseInt(args[4]) : 30;
		int amplifier = args.length > 5 ? Integer.parseInt(args[5]) : 0;
		boolean hideParticles = args.length > 6 && Boolean.parseBoolean(args[6]);
		int affected = 0;
		for (Entity target : select(source, args[2]))
			if (target instanceof LivingEntity && ((LivingEntity) target).func_195064_c(new EffectInstance(effect, seconds * 20, amplifier, false, !hideParticles)))
				affected++;
		return affected;
	}

	/**
	 * The game also refuses an item the enchantment cannot go on, or one holding an enchantment
	 * that conflicts with it; this stub checks only the highest level.
	 */
	private int enchant(CommandSource source, String[] args) {
		Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(args[2]));
		if (enchantment == null)
			return 0;
		int level = args.length > 3 ? Integer.parseInt(args[3]) : 1;
		if (level > enchantment.func_77325_b())
			return 0;
		int affected = 0;
		for (Entity target : select(source, args[1])) {
			if (target instanceof LivingEntity) {
				ItemStack held = ((LivingEntity) target).func_184614_ca();
				if (!held.func_190926_b()) {
					held.func_77966_a(enchantment, level);
					affected++;
				}
			}
		}
		return affected;
	}

	private List<Entity> select(CommandSource source, String selector) {
		Vector3d origin = source.func_197036_d();
		List<Entity> all = source.func_197023_e().func_175647_a(Entity.class, new AxisAlignedBB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), null);
		Comparator<Entity> nearest = Comparator.comparingDouble(e -> e.func_70092_e(origin.field_72450_a, origin.field_72448_b, origin.field_72449_c));
		List<Entity> found = new ArrayList<>();
		if (selector.equals("@s")) {
			if (source.func_197022_f() != null)
				found.add(source.func_197022_f());
			return found;
		}
		for (Entity entity : all)
			if (selector.startsWith("@e") || entity instanceof PlayerEntity)
				found.add(entity);
		if (selector.equals("@p")) {
			found.sort(nearest);
			return found.isEmpty() ? found : Collections.singletonList(found.get(0));
		}
		if (selector.startsWith("@e[") && selector.endsWith("]")) {
			for (String filter : selector.substring(3, selector.length() - 1).split(",")) {
				String[] kv = filter.split("=", 2);
				if (kv[0].equals("type")) {
					boolean negate = kv[1].startsWith("!");
					ResourceLocation type = new ResourceLocation(negate ? kv[1].substring(1) : kv[1]);
					found.removeIf(e -> type.equals(e.func_200600_R().getRegistryName()) == negate);
				} else if (kv[0].equals("distance")) {
					String[] range = kv[1].split("\\.\\.", -1);
					double min = range.length > 1 && !range[0].isEmpty() ? Double.parseDouble(range[0]) : range.length > 1 ? 0 : Double.parseDouble(range[0]);
					double max = range.length > 1 ? (range[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(range[1])) : min;
					found.removeIf(e -> {
						double d = Math.sqrt(e.func_70092_e(origin.field_72450_a, origin.field_72448_b, origin.field_72449_c));
						return d < min || d > max;
					});
				}
			}
		}
		return found;
	}
}
