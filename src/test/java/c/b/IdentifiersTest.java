/*
 * Checks the two identifier classes both by reflection and as switch labels. byName reads every
 * declared field into a name-sorted map, breaks walks that map for places where values stop rising
 * by one, and kind switches on one constant from each class. The tests pin exact values, distinct
 * counts, ranges and break positions, so changing any field changes what they expect.
 */
package c.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class IdentifiersTest {

	/** Reads a class's fields as a caller sees them, keyed and sorted by name. */
	private static TreeMap<String, Integer> byName(Class<?> type) throws IllegalAccessException {
		TreeMap<String, Integer> values = new TreeMap<>();
		for (Field field : type.getDeclaredFields()) {
			// Passing null as the instance works only for static fields, which the modifier test
			// checks.
			values.put(field.getName(), field.getInt(null));
		}
		return values;
	}

	/**
	 * Names each place where, in name order, a value is not the one before plus one, with how many
	 * numbers it skips.
	 */
	private static Map<String, Integer> breaks(Class<?> type) throws IllegalAccessException {
		Map<String, Integer> breaks = new TreeMap<>();
		// Null marks the first entry, which has nothing before it and so never counts as a break.
		Integer previous = null;
		for (Map.Entry<String, Integer> entry : byName(type).entrySet()) {
			// Because previous + 1 is an int, the comparison unboxes and tests values, not Integer
			// identity; values 5 then 8 record 8 - 5 - 1 = 2 under the later name.
			if (previous != null && entry.getValue() != previous + 1) {
				breaks.put(entry.getKey(), entry.getValue() - previous - 1);
			}
			previous = entry.getValue();
		}
		return breaks;
	}

	private static String kind(int id) {
		switch (id) {
			case Dimen.abc_action_bar_elevation_material:
				return "dimen";
			case Drawable.abc_btn_colored_material:
				return "drawable";
			default:
				return "unknown";
		}
	}

	@Test
	public void dimenIdentifiersAreReadByNameAndServeAsCaseLabels() {
		assertEquals(2131099659, Dimen.abc_action_bar_elevation_material);
		assertEquals("dimen", kind(Dimen.abc_action_bar_elevation_material));
		assertEquals("unknown", kind(Dimen.abc_action_bar_content_inset_material));
	}

	@Test
	public void drawableIdentifiersAreReadByNameAndServeAsCaseLabels() {
		assertEquals(2131165191, Drawable.abc_btn_colored_material);
		assertEquals("drawable", kind(Drawable.abc_btn_colored_material));
		assertEquals("unknown", kind(Drawable.abc_ab_share_pack_mtrl_alpha));
	}

	@Test
	public void everyFieldIsAPublicStaticFinalInt() {
		for (Class<?> type : new Class<?>[] {Dimen.class, Drawable.class}) {
			for (Field field : type.getDeclaredFields()) {
				int modifiers = field.getModifiers();
				assertTrue(field.toString(), Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
						&& Modifier.isFinal(modifiers) && field.getType() == int.class);
			}
		}
	}

	@Test
	public void valuesAreDistinctWithinTheirRanges() throws IllegalAccessException {
		TreeMap<String, Integer> dimen = byName(Dimen.class);
		TreeMap<String, Integer> drawable = byName(Drawable.class);
		// The HashSet drops repeats, so these counts are of distinct values; two names sharing one
		// value would shrink the count.
		assertEquals(117, new HashSet<>(dimen.values()).size());
		assertEquals(108, new HashSet<>(drawable.values()).size());
		// firstEntry and lastEntry belong to the alphabetically first and last names, not to the
		// numeric extremes found below.
		assertEquals(2131099654, (int) dimen.firstEntry().getValue());
		assertEquals(2131099800, (int) dimen.lastEntry().getValue());
		assertEquals(2131165184, (int) drawable.firstEntry().getValue());
		assertEquals(2131165346, (int) drawable.lastEntry().getValue());
		int highestDimen = dimen.values().stream().max(Integer::compare).get();
		int lowestDrawable = drawable.values().stream().min(Integer::compare).get();
		assertTrue(highestDimen < lowestDrawable);
	}

	@Test
	public void valuesRiseByOneInNameOrderSaveAtTheNamedBreaks() throws IllegalAccessException {
		// Each number counts the values skipped just before that name, so
		// notification_action_icon_size sits 22 above the name before it.
		assertEquals(Map.of("compat_button_inset_horizontal_material", 2, "highlight_alpha_material_colored", 3,
				"notification_action_icon_size", 21, "tooltip_corner_radius", 4), breaks(Dimen.class));
		assertEquals(Map.of("notification_action_background", 54, "tooltip_frame_dark", 1), breaks(Drawable.class));
	}
}
