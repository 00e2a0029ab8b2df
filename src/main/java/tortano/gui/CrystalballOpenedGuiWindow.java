/*
 * Client screen for the crystal ball container: it draws a centred 176 by 166 background, two text
 * fields for X and Z, and a Teleport button. init builds the fields and stores them in the
 * guistate map shared with CrystalballOpenedGui. The render, key and tick methods use those
 * fields, so init must run before them. The button sends the container's x, y, z to the server
 * with action 0 and also runs the same action locally.
 */
package tortano.gui;

import tortano.TortaNoMod;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CrystalballOpenedGuiWindow extends ContainerScreen<CrystalballOpenedGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * This is the same map object CrystalballOpenedGui owns, so the text fields put here can be
	 * looked up there by their "text:" keys.
	 */
	private final static HashMap guistate = CrystalballOpenedGui.guistate;
	TextFieldWidget XCoordinates;
	TextFieldWidget ZCoordinates;

	public CrystalballOpenedGuiWindow(CrystalballOpenedGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("arcane_wizardry:textures/screens/crystalball_opened.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The text fields are drawn after super, so they appear above the container contents and
		// the background layer.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		XCoordinates.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		ZCoordinates.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// This centres the panel with integer division. For example, a width of 427 gives (427 -
		// 176) / 2 = 125.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen at once and returns true, so neither text field ever
		// receives it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// A focused field takes the key and its result is returned directly. X is checked before
		// Z, and the base screen only sees the key when neither field has focus.
		if (XCoordinates.func_230999_j_())
			return XCoordinates.func_231046_a_(key, b, c);
		if (ZCoordinates.func_230999_j_())
			return ZCoordinates.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// The fields are ticked here every screen tick. They are not ticked by super.
		XCoordinates.func_146178_a();
		ZCoordinates.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Crystal Ball", 55, 7, -16777216);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the keyboard setting that init turns on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// super runs first because it sets the left and top offsets (field_147003_i,
		// field_147009_r) that place every widget below.
		minecraft.field_195559_v.func_197967_a(true);
		// A new field is built on every init, for example after a resize, and replaces the one
		// stored in guistate. Setting a max length of 32767 lifts the default text limit.
		XCoordinates = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 26, this.field_147009_r + 34, 120, 20, new StringTextComponent("X Coordinates")) {
			{
				this.func_195612_c("X Coordinates");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				// After either overridden call, the grey hint is shown only while the field's text
				// is empty and cleared otherwise, so it never overlaps typed text.
				if (func_146179_b().isEmpty())
					this.func_195612_c("X Coordinates");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					this.func_195612_c("X Coordinates");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:XCoordinates", XCoordinates);
		XCoordinates.func_146203_f(32767);
		// Adding the field to the children list lets the screen route mouse clicks to it for
		// focus.
		this.field_230705_e_.add(this.XCoordinates);
		ZCoordinates = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 26, this.field_147009_r + 66, 120, 20, new StringTextComponent("Z Coordinates")) {
			{
				this.func_195612_c("Z Coordinates");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c("Z Coordinates");
				else
					this.func_195612_c(null);
			}

			@Override
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					this.func_195612_c("Z Coordinates");
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:ZCoordinates", ZCoordinates);
		ZCoordinates.func_146203_f(32767);
		this.field_230705_e_.add(this.ZCoordinates);
		this.func_230480_a_(new Button(this.field_147003_i + 53, this.field_147009_r + 115, 67, 20, new StringTextComponent("Teleport"), e -> {
			// The server receives the button id 0 with the container position, and the same
			// arguments go to handleButtonAction on this side.
			TortaNoMod.PACKET_HANDLER.sendToServer(new CrystalballOpenedGui.ButtonPressedMessage(0, x, y, z));
			CrystalballOpenedGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
