// Stand-in for Minecraft 1.16.5 / Forge (see README): plain, only what the mod calls; not the real code.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

/** Holds its text: written text goes in at the cursor, up to the longest text allowed. */
public class TextFieldWidget extends Widget {
	private String text = "";
	private int maxStringLength = 32;
	private int cursor;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146191_b(String written) {
		String added = written.substring(0, Math.min(written.length(), Math.max(0, maxStringLength - text.length())));
		text = text.substring(0, cursor) + added + text.substring(cursor);
		cursor += added.length();
	}

	public void func_146190_e(int position) {
		cursor = Math.max(0, Math.min(position, text.length()));
	}

	public void func_195612_c(String suggestion) {
	}

	public void func_146203_f(int length) {
		maxStringLength = length;
		if (text.length() > length) {
			text = text.substring(0, length);
			cursor = Math.min(cursor, length);
		}
	}

	public void func_146178_a() {
	}
}
