/*
 * Prints six library identifiers by name with their values, then passes two of them to describe,
 * whose switch turns each one into a sentence naming its kind and sends any other value to a
 * fallback.
 */
import c.b.Dimen;
import c.b.Drawable;

/**
 * Shows a caller of the library: it reads identifiers by name, prints each with its value, and uses
 * them as switch case labels. Run it after the build with
 * {@code java -cp target/classes examples/Example.java}.
 */
public class Example {

	public static void main(String[] args) {
		System.out.println("Dimen.abc_action_bar_elevation_material = " + Dimen.abc_action_bar_elevation_material);
		System.out.println("Dimen.notification_top_pad = " + Dimen.notification_top_pad);
		System.out.println("Dimen.tooltip_margin = " + Dimen.tooltip_margin);
		System.out.println("Drawable.abc_btn_colored_material = " + Drawable.abc_btn_colored_material);
		System.out.println("Drawable.notification_bg = " + Drawable.notification_bg);
		System.out.println("Drawable.tooltip_frame_dark = " + Drawable.tooltip_frame_dark);
		System.out.println(describe(Dimen.tooltip_margin));
		System.out.println(describe(Drawable.notification_bg));
	}

	/** Names what an identifier stands for; the case labels are the library's constants. */
	static String describe(int id) {
		// Case labels must be compile-time constants, so this switch builds only while both fields
		// stay constant ints with different values.
		switch (id) {
			case Dimen.tooltip_margin:
				return id + " is the tooltip margin dimension";
			case Drawable.notification_bg:
				return id + " is the notification background drawable";
			// The other four identifiers printed above would all land here.
			default:
				return id + " is not known here";
		}
	}
}
