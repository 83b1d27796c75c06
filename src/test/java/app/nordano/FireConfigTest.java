/*
 * Checks the static FireConfig setters: a colour name sets the primary and secondary colours, and
 * a type with a quality flag sets the texture and spark effect paths.
 */
package app.nordano;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FireConfigTest {

	@Test
	public void aColourNameGivesItsColoursAndAnUnknownOneOrange() {
		FireConfig.setFireColor("Blue");
		assertEquals(0xff96ffff, FireConfig.primaryColor);
		assertEquals(0xff0014ff, FireConfig.secondaryColor);

		// "Teal" is not a known name, so it gets the orange pair.
		FireConfig.setFireColor("Teal");
		assertEquals(0xffffdc25, FireConfig.primaryColor);
		assertEquals(0xffff0000, FireConfig.secondaryColor);
	}

	@Test
	public void aTypeAndQualityGiveEffectPathsAndAnUnknownTypeFire1() {
		FireConfig.setFireType("Type 6", true);
		assertEquals("effects/fire6_hi.p", FireConfig.texturePath);
		assertEquals("effects/fire6s_hi.p", FireConfig.sparkPath);

		// An unknown type falls back to fire1, and low quality drops the "_hi" suffix; the spark
		// path inserts "s" before it.
		FireConfig.setFireType("Type 9", false);
		assertEquals("effects/fire1.p", FireConfig.texturePath);
		assertEquals("effects/fire1s.p", FireConfig.sparkPath);
	}
}
