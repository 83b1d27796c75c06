/*
 * Robolectric tests that bind FireRainService and drive its wallpaper engine through the stub
 * backend. The backend turns surface, visibility and offset calls into calls on the listener, and
 * idling the main looper runs a frame about every 16 ms. start must run before any other helper,
 * since it fills the engine and fire fields that every test reads. The tests cover the defaults at
 * startup, scene building and drawing, settings written before the start or changed later,
 * panning, rebuilds on a turn of the display, particle motion and tinting.
 */
package app.nordano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.nordano.FireRainEngine.EngineState;
import framework.DisplayInfo;
import o0.WallpaperBackend;

@RunWith(RobolectricTestRunner.class)
public class FireRainServiceTest {

	private WallpaperService.Engine engine;
	private FireRainEngine fire;

	/** Binds the service and gives its wallpaper engine a surface, as Android does. */
	private void start(int width, int height) {
		// setupService runs the backend's onCreate, which sets f_2's graphics, files and GL; the
		// engine wraps the listener, and the cast reaches it.
		engine = Robolectric.setupService(FireRainService.class).onCreateEngine();
		fire = (FireRainEngine) ((WallpaperBackend.Frames) engine).listener;
		// The first surface change calls the listener's create once, then its resize with this
		// size.
		engine.onSurfaceChanged(null, 0, width, height);
	}

	/** Shows the wallpaper and runs its frames on the main looper. */
	private void frames(int millis) {
		engine.onVisibilityChanged(true);
		// Becoming visible resets the frame clock, so the first frame gets a delta of 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static SharedPreferences settings() {
		// The tests below expect the engine to read its settings from this file.
		return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
	}

	@Test
	public void startLoadsTheBackdropReadsTheSettingsAndChecksTheDisplay() {
		start(480, 800);
		// With nothing written to the settings, start gives 10 drops, a 50 ms frame budget,
		// high-quality fire1, and a 480 by 800 portrait scene.
		assertTrue(fire.backdrop.sprite.texture.data.image.data.length > 0);
		assertEquals(512, fire.backdrop.sprite.height);
		assertEquals(10, fire.drops_number);
		assertEquals(50, fire.frameBudget);
		assertEquals("effects/fire1_hi.p", FireConfig.texturePath);
		assertEquals(480, DisplayInfo.getWidth());
		assertEquals(800, DisplayInfo.getHeight());
		// The scene is built on the first frame, not at start, so the state is still Setup.
		assertEquals(EngineState.Setup, fire.state);
	}

	@Test
	public void framesBuildTheSceneDrawTheTintedBackdropAndMoveTheFire() {
		start(480, 800);
		frames(200);
		assertEquals(EngineState.Running, fire.state);
		assertEquals(10, fire.drops.length);
		for (FireParticle drop : fire.drops) {
			// Each drop uses either the fire effect or its spark variant, marked by the "s".
			assertTrue(drop.effect.path, drop.effect.path.matches("effects/fire1s?_hi\\.p"));
			assertTrue(drop.location.d < drop.origin.d);
		}
		// The default background appears both as the GL clear colour and as the tint of the
		// backdrop draw.
		float[] background = { 0.4f, 0, 0, 1 };
		assertArrayEquals(background, o0.f_2.h.clearColor, 1e-6f);
		assertSame(fire.backdrop.sprite, fire.batch.drawn);
		assertArrayEquals(background, fire.batch.drawnColor, 1e-6f);
		// The batch colour is white again after the tinted backdrop is drawn.
		assertArrayEquals(new float[] { 1, 1, 1, 1 }, fire.batch.color, 0);
	}

	@Test
	public void settingsWrittenBeforeTheStartShowInTheScene() {
		// Background gradient off means no backdrop is drawn, and the blue 0xff0000ff becomes the
		// clear colour {0, 0, 1, 1}.
		settings().edit().putString("fire_number", "3").putString("fire_type", "Type 2")
				.putBoolean("quality", false).putString("fire_color", "Green")
				.putInt("background_color", 0xff0000ff).putBoolean("background_gradient", false)
				.putString("fire_speed", "2").putString("fps", "10").commit();
		start(480, 800);
		frames(100);
		assertEquals(3, fire.drops.length);
		for (FireParticle drop : fire.drops) {
			assertTrue(drop.effect.path, drop.effect.path.matches("effects/fire2s?\\.p"));
			// Index 4 is the secondary green channel, 200 out of 255 for "Green".
			assertEquals(200 / 255f, drop.effect.c().get(0).i().colors[4], 1e-6f);
		}
		assertEquals(0xff96ff96, FireConfig.primaryColor);
		assertArrayEquals(new float[] { 0, 0, 1, 1 }, o0.f_2.h.clearColor, 0);
		assertNull(fire.batch.drawn);
		float time = fire.drops[0].effect.time;
		o0.f_2.b.delta = 0.1f;
		// With a delta of 0.1 and fire speed "2", one render advances the effect time by 0.2.
		fire.q();
		assertEquals(time + 0.2f, fire.drops[0].effect.time, 1e-6f);
		// An fps of "10" gives a budget of 100 ms a frame.
		assertEquals(100, fire.frameBudget);
	}

	@Test
	public void aChangedSettingGoesThroughItsOwnBranch() {
		start(480, 800);
		frames(50);
		SharedPreferences prefs = settings();
		prefs.edit().putString("fire_number", "4").putInt("fire_custom_color1", 0xff123456).commit();

		// A custom colour changes nothing while custom colours are off: the primary colour stays
		// orange and there is no rebuild.
		fire.onSharedPreferenceChanged(prefs, "fire_custom_color1");
		assertEquals(EngineState.Running, fire.state);
		assertEquals(0xffffdc25, FireConfig.primaryColor);

		FireParticle old = fire.drops[0];
		t0.b_2 oldEffect = old.effect;
		// A new drop count sends the engine back to Setup; the next frame builds 4 drops and
		// disposes each old effect, clearing the old particle's effect reference.
		fire.onSharedPreferenceChanged(prefs, "fire_number");
		assertEquals(EngineState.Setup, fire.state);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertEquals(4, fire.drops.length);
		assertTrue(oldEffect.disposed);
		assertNull(old.effect);

		prefs.edit().putBoolean("fire_custom_color", true).commit();
		// Turning custom colours on applies the custom colour stored earlier.
		fire.onSharedPreferenceChanged(prefs, "fire_custom_color");
		assertEquals(0xff123456, FireConfig.primaryColor);

		prefs.edit().putString("fire_number", "many").commit();
		// A count that is not a number escapes from the listener as NumberFormatException.
		assertThrows(NumberFormatException.class, () -> fire.onSharedPreferenceChanged(prefs, "fire_number"));
	}

	@Test
	public void offsetsPanTheVisibleSceneAreCentredWhileHiddenAndWaitForTheScene() {
		start(400, 800);
		// Before the first frame there is no scene, so the offset leaves xOffset at 0.
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		assertEquals(0, fire.xOffset, 0);

		frames(50);
		assertFalse(fire.paused);
		engine.onOffsetsChanged(0.25f, 0, 0.25f, 0, 0, 0);
		assertEquals(20, fire.xOffset, 1e-3f);

		engine.onVisibilityChanged(false);
		engine.onOffsetsChanged(0.25f, 0, 0.25f, 0, 0, 0);
		// With the same offsets, the hidden wallpaper gets 40 rather than the 20 it got while
		// visible.
		assertEquals(40, fire.xOffset, 1e-3f);
	}

	@Test
	public void onlyATurnOrResizeOfTheDisplaySchedulesARebuild() {
		start(480, 800);
		frames(50);
		// Resizing to the same size keeps the scene running.
		engine.onSurfaceChanged(null, 0, 480, 800);
		assertEquals(EngineState.Running, fire.state);

		// The landscape qualifier flips DisplayInfo, which then gives the long side, 800, as the
		// width.
		RuntimeEnvironment.setQualifiers("+land");
		engine.onSurfaceChanged(null, 0, 800, 480);
		assertEquals(EngineState.Setup, fire.state);
		assertEquals(800, DisplayInfo.getWidth());
	}

	@Test
	public void aParticleWaitsOutItsDelayGainsSpeedThenMovesAndRespawnsBelow() {
		start(480, 800);
		frames(50);
		FireParticle drop = fire.drops[0];
		drop.delay = 0.5f;
		drop.elapsed = 0;
		float y = drop.location.d;
		// Elapsed time passes the 0.5 delay here, yet this update still leaves the drop where it
		// was.
		drop.update(0.6f);
		assertEquals(y, drop.location.d, 0);

		// Speed gains accel times dt first, then location moves by the new speed times dt, and the
		// effect follows the drop's y.
		float speed = drop.speed.d + drop.accel.d * 0.1f;
		drop.update(0.1f);
		assertEquals(speed, drop.speed.d, 1e-4f);
		assertEquals(y + speed * 0.1f, drop.location.d, 1e-3f);
		assertEquals(drop.location.d, drop.effect.y, 0);

		// A y of -101 respawns the drop at 850 and resets its speed and accel from velocity and
		// acceleration.
		drop.location.d = -101;
		drop.update(0);
		assertEquals(850, drop.location.d, 0);
		assertEquals(drop.velocity.c, drop.speed.c, 0);
		assertEquals(drop.velocity.d, drop.speed.d, 0);
		assertEquals(drop.acceleration.d, drop.accel.d, 0);

		// An x of 681 is past the 480 width, so the drop also respawns at 850, with a new x in
		// [-240, 480).
		drop.location.b(681, 10);
		drop.update(0);
		assertEquals(850, drop.location.d, 0);
		assertTrue(drop.location.c >= -240 && drop.location.c < 480);
	}

	@Test
	public void aTintGivesEveryEmitterPrimaryThenSecondaryRgbRaisingLowChannels() {
		start(480, 800);
		frames(50);
		FireParticle drop = fire.drops[0];
		// The primary red 0x05 is 5/255, about 0.02, and is raised to 0.04; the secondary's zero
		// green and blue are raised to 0.04 as well.
		drop.setColors(0xff05ff80, 0xffff0000);
		y0.a_2<t0.c_2> emitters = drop.effect.c();
		// The stub effect loads one emitter for each non-blank line of the file, and this file
		// gives 2.
		assertEquals(2, emitters.d);
		for (int i = 0; i < emitters.d; i++)
			assertArrayEquals(new float[] { 0.04f, 1, 128 / 255f, 1, 0.04f, 0.04f }, emitters.get(i).i().colors, 1e-6f);
	}
}
