/*
 * Registers an item named starlight_gem whose func_77636_d answer comes from
 * StarlightGemMakeItemGlowProcedure, which gets only the client's field_71439_g player under the
 * key entity.
 */
package tortano.item;

import tortano.TortaNoModElements;
import tortano.itemgroup.TortaNoStuffItemGroup;
import tortano.procedures.StarlightGemMakeItemGlowProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@TortaNoModElements.ModElement.Tag
public class StarlightGemItem extends TortaNoModElements.ModElement {
	@ObjectHolder("arcane_wizardry:starlight_gem")
	public static final Item block = null;

	public StarlightGemItem(TortaNoModElements instance) {
		super(instance, 720);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(TortaNoStuffItemGroup.tab).func_200917_a(64));
			setRegistryName("starlight_gem");
		}

		/**
		 * With OnlyIn(Dist.CLIENT), this method exists only on the client, which is why it can
		 * reach Minecraft directly. The stack argument is ignored, so at a given moment every
		 * starlight_gem stack gets the same answer.
		 */
		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			// The player field is read without a check, so a null reaches the procedure when no
			// player is set.
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			return StarlightGemMakeItemGlowProcedure.executeProcedure($_dependencies);
		}
	}
}
