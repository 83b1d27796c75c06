/*
 * Drives the wallpaper: it reads the "settings" preferences, rebuilds the scene when a setting or
 * the display changes, and renders a frame on each q() call. The volatile state field links these
 * parts: the preference and display handlers set it to Setup, and the next q() then runs
 * setupScene. setupScene sizes the camera, creates the batch and respawns every particle before it
 * switches to Running. Each frame clears to the background colour, can draw the backdrop sprite,
 * updates and draws all particles, and then sleeps to hold the chosen frame rate.
 */
package app.nordano;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.opengl.GLES20;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.WindowManager;

import java.util.Random;

import framework.DisplayInfo;

import o0.i_2;

import p0.x_2;

import v0.h_2;

public class FireRainEngine extends i_2 implements SharedPreferences.OnSharedPreferenceChangeListener, o0.b_2, x_2 {

	public WallpaperService service;
	public SharedPreferences prefs;

	
	// Rendering stuff
	public enum EngineState {
		Setup, Running
	}

	/**
	 * Setup makes the next q() rebuild the scene; offset events and drawing are skipped until the
	 * state reads Running.
	 */
	public volatile EngineState state = EngineState.Setup;
	public boolean paused = false;
	public s0.i_2 camera;
	public t0.e_2 batch;
	public Background backdrop = new Background();

	public int fps=30;
	/**
	 * Milliseconds per frame, equal to 1000/fps; fps 20 gives 50 and fps 30 gives 33.
	 */
	public int frameBudget=0;
	public long frameTime=0;
	public long lastFrameTime=0;
	
	public float xOffset = 0;
	public ColorSprite background;
	public Boolean gradient=true;
	public int backgroundColor=FireConfig.defaultColor;
	public float bgRed = 1.0f;
	public float bgGreen = 1.0f;
	public float bgBlue = 1.0f;
	

	/**
	 * The particle count is only used when spawnDrops builds the array, so a change needs a return
	 * to Setup.
	 */
	public int drops_number = 10;
	/**
	 * Each frame's delta is multiplied by this value, so 2 doubles particle motion and effect
	 * speed without a rebuild.
	 */
	public float drops_speed=1.0f;
	public FireParticle[] drops;
	public h_2 particles;

	public Boolean colorTint=false;

	public FireRainEngine(WallpaperService service) {
		this.service = service;
		prefs=service.getSharedPreferences("settings", Context.MODE_PRIVATE);
		
	}

	@Override
	public void b(float xOffset, float xOffsetStep,
			float yOffset, float yOffsetStep, int xPixels,
			int yPixels) {
		if (state != EngineState.Running)
			return;

		if (paused) {
			// While paused the view stays at the middle: a width of 1200 and a view of 800 give
			// 200. Otherwise the 400 difference scales with xOffset, from 0 to 400.
			this.xOffset = (DisplayInfo.getWidth() - DisplayInfo
					.getViewWidth())
					/ 2.0f;
		} else {
			this.xOffset = (DisplayInfo.getWidth() - DisplayInfo
					.getViewWidth())
					* xOffset;
		}
	}

	@Override
	public void k() {

		Log.v("FireRainLW", "create");

		// The backdrop texture is loaded once here, not on every scene rebuild.
		backdrop.load();

		DisplayInfo.setLandscape(
				service
						.getResources()
						.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
		
		String[] paidPackage = {"com.", "examplesoft.", "livewallpaper.", "firerain"};
		
		// The change listener is registered only when the package name equals the joined strings;
		// otherwise the settings are read just once, by the call below.
		if(service.getPackageName().equals(paidPackage[0] + paidPackage[1] + paidPackage[2] + paidPackage[3])){
		// Register this class as a preference change listener
		prefs.registerOnSharedPreferenceChangeListener(this);
		}

		
	
		// An empty key makes the handler load every setting at once and request a rebuild.
		onSharedPreferenceChanged(prefs, "");

	}

	@Override
	public synchronized void onSharedPreferenceChanged(
			SharedPreferences sharedPreferences, String key) {

		if (key.equals("")) {
			backgroundColor = prefs.getInt("background_color",
					FireConfig.defaultColor);

			gradient=prefs.getBoolean("background_gradient", true);

			bgRed = (float) Color.red(backgroundColor) / 255;
			bgGreen = (float) Color.green(backgroundColor) / 255;
			bgBlue = (float) Color.blue(backgroundColor) / 255;
			
			
			FireConfig.setFireType(prefs.getString("fire_type",
					"Type 1"),prefs.getBoolean("quality", true));
			colorTint=prefs.getBoolean("fire_custom_color", false);
			
			// While custom tint is on, the two stored custom colours replace the named preset.
			if(colorTint){
				FireConfig.primaryColor=prefs.getInt("fire_custom_color1", 0xffffffff);
				FireConfig.secondaryColor=prefs.getInt("fire_custom_color2", 0xffffffff);
			}else{
				FireConfig.setFireColor(prefs.getString("fire_color",
				"Orange"));
			}
			
			
			// The counts are stored as strings; a non-numeric value makes valueOf throw
			// NumberFormatException.
			drops_number = Integer.valueOf(prefs.getString(
					"fire_number", "10")).intValue();
			
			drops_speed = Float.valueOf(prefs.getString(
					"fire_speed", "1")).floatValue();

			fps=Integer.valueOf(prefs.getString("fps", "20")).intValue();
			lastFrameTime=System.currentTimeMillis();
			// fps must be nonzero here, because integer division by zero throws
			// ArithmeticException.
			frameBudget=1000/fps;
			
			state=EngineState.Setup;
		
		}else if(key.equals("fps")){
			// A frame-rate change only retimes frames and keeps the current scene.
			fps=Integer.valueOf(prefs.getString("fps", "20")).intValue();
			lastFrameTime=System.currentTimeMillis();
			frameBudget=1000/fps;
		}else  if(key.equals("quality")){
			
			// Quality changes the chosen effect files, and those are read only when particles
			// spawn, so a rebuild is requested.
			FireConfig.setFireType(prefs.getString("fire_type",
					"Type 1"),prefs.getBoolean("quality", true));
			
			state=EngineState.Setup;
			
			
		}else  if (key.equals("background_color")) {
			backgroundColor = prefs.getInt("background_color",
					FireConfig.defaultColor);
			// The background colour only feeds the clear colour and the backdrop colour, so no
			// rebuild is needed.
			bgRed = (float) Color.red(backgroundColor) / 255;
			bgGreen = (float) Color.green(backgroundColor) / 255;
			bgBlue = (float) Color.blue(backgroundColor) / 255;


		}

		else if (key.equals("background_gradient")) {
			gradient=prefs.getBoolean("background_gradient", true);

		}

		else if (key.equals("fire_type")) {
			FireConfig.setFireType(prefs.getString("fire_type",
					"Type 1"),prefs.getBoolean("quality", true));
			state=EngineState.Setup;
		}

		
		else if (key.equals("fire_color")) {
			FireConfig.setFireColor(prefs.getString("fire_color",
					"Orange"));

			state=EngineState.Setup;
		}

		else if (key.equals("fire_number")) {
			drops_number = Integer.valueOf(prefs.getString(
					"fire_number", "10")).intValue();
			
			state=EngineState.Setup;
		}
		
		else if (key.equals("fire_speed")) {
			// Speed is applied per frame, so no rebuild is needed.
			drops_speed = Float.valueOf(prefs.getString(
					"fire_speed", "1")).floatValue();
			
		}
		
		
		
		else if (key.equals("fire_custom_color")) {

			colorTint =prefs.getBoolean("fire_custom_color",
					false);

			
			if(colorTint){
				FireConfig.primaryColor=prefs.getInt("fire_custom_color1", 0xffffffff);
				FireConfig.secondaryColor=prefs.getInt("fire_custom_color2", 0xffffffff);
			}else{
				FireConfig.setFireColor(prefs.getString("fire_color",
				"Orange"));
			}

	
			state=EngineState.Setup;
		}
		
		else if (key.equals("fire_custom_color1")) {

			// Edits to either custom colour are ignored while custom tint is off. Both colours are
			// reread so that the pair stays consistent.
			if(!colorTint)return;
			
			FireConfig.primaryColor=prefs.getInt("fire_custom_color1", 0xffffffff);
			FireConfig.secondaryColor=prefs.getInt("fire_custom_color2", 0xffffffff);
	
			state=EngineState.Setup;
		}
		
		
		else if (key.equals("fire_custom_color2")) {

			if(!colorTint)return;
			
			FireConfig.primaryColor=prefs.getInt("fire_custom_color1", 0xffffffff);
			FireConfig.secondaryColor=prefs.getInt("fire_custom_color2", 0xffffffff);
	
			state=EngineState.Setup;
		}
		

	}

	@Override
	public void e(int x, int y) {

	}

	@Override
	public void n() {

	}

	@Override
	public void f() {

	}

	@Override
	public void i(int width, int height) {
		// Each resize goes through the change check, which requests a rebuild only if the size or
		// orientation actually changed.
		checkDisplayChange();

	}

	@Override
	public void j() {

	}

	@Override
	public void h(boolean visible) {
		// A hidden wallpaper is paused; when paused is true, the offset handler centres the view.
		paused = !visible;
	}

	@Override
	public void q() {
		// A pending rebuild runs on the render path before the Running check, so a frame can draw
		// right after setup.
		if (state == EngineState.Setup)
			setupScene();

		if (state != EngineState.Running)
			return;

		o0.f_2.h.glClearColor(bgRed, bgGreen, bgBlue, 1f);
		o0.f_2.h.glClear(GLES20.GL_DEPTH_BUFFER_BIT
				| GLES20.GL_COLOR_BUFFER_BIT);

		batch.e();
		batch.c();
		if(gradient){
		// Only when gradient is on is the backdrop sprite drawn, between batch.l calls given the
		// background RGB and then 1, 1, 1, 1.
		batch.l(bgRed, bgGreen, bgBlue, 1.0f);
		background.draw(batch, backdrop.sprite);
		batch.l(1f, 1f, 1f, 1f);
		}

		batch.h();
	
		

		batch.g();
		batch.c();

		for (int i = 0; i < drops.length; i++) {

			// Each particle is updated and then drawn in the same pass; its delta is o0.f_2.b.a()
			// scaled by drops_speed.
			drops[i].update(o0.f_2.b.a() * drops_speed);
		
			drops[i].draw(batch);

		}

		batch.h();

		try {

			// The frame sleeps off the rest of its budget: with 50 ms allowed and 12 ms used, it
			// sleeps 38 ms. lastFrameTime is reset in both branches so the next measurement starts
			// after the sleep.
			frameTime= System.currentTimeMillis()-lastFrameTime;
			if(frameTime<frameBudget){
				Thread.sleep(frameBudget-frameTime);
				lastFrameTime=System.currentTimeMillis();
			}else{
				lastFrameTime=System.currentTimeMillis();
			}
			
		} catch (Throwable e) {
			// Any failure, interruption included, is printed, and the frame still ends normally.
			e.printStackTrace();
		}

	}

	public final void checkDisplayChange() {
		// Takes the size and orientation before DisplayInfo is refreshed, so the comparison below
		// can tell whether anything changed.
		int scrWidth = DisplayInfo.getWidth();
		int scrHeight = DisplayInfo.getHeight();
		
		boolean isLandscape = DisplayInfo.landscape;
		
		DisplayInfo.setBaseSize(800, 480);

		DisplayInfo.setRotation(((WindowManager) service.getApplication().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay().getOrientation());
		DisplayInfo.setLandscape(
				service
						.getResources()
						.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);

		if (DisplayInfo.landscape != isLandscape
				|| DisplayInfo.getWidth() != scrWidth
				|| DisplayInfo.getHeight() != scrHeight)
			state = EngineState.Setup;
	}

	public synchronized void setupScene() {
		// The camera and batch are created once and then reused; later rebuilds only re-apply the
		// current display size, for example half-size 400, 240 for 800 by 480.
		DisplayInfo.setBaseSize(800, 480);

		if (camera == null)
			camera = new s0.i_2(DisplayInfo.getWidth(),
					DisplayInfo.getHeight());

		camera.j = DisplayInfo.getWidth();
		camera.k = DisplayInfo.getHeight();
		camera.a.i(
				DisplayInfo.getWidth() / 2,
				DisplayInfo.getHeight() / 2, 0);

		camera.a();

		if (batch == null)
			batch = new t0.e_2();
		batch.m(camera.f);

		// Particles respawn with the current FireConfig values, and Running is set only after they
		// are built.
		spawnDrops();
		
		
		state = EngineState.Running;

	}

	public final void spawnDrops() {

		particles = new h_2();

		// The backdrop sprite is rebuilt at the current display size on each rebuild.
		background = new ColorSprite(0, 0,
				DisplayInfo.getWidth(),
				DisplayInfo.getHeight());
		
		background.setColor(FireConfig.defaultColor);
		// The old particles' effects are disposed before the array is replaced, and exceptions are
		// swallowed so the rebuild goes on.
		try {
			if (drops != null) {
				for (int i = 0; i < drops.length; i++) {
					if (drops[i] != null) {
						drops[i].dispose();
					}
				}
			}
		} catch (Exception e) {
			// Ignore exception
		}

		Random random = new Random();

	
		drops = new FireParticle[drops_number];
		for (int i = 0; i < drops.length; i++) {
			// This is the same spawn band respawn uses: x in [-0.5w, w) and y at height+50.
			float posx = random.nextFloat() * DisplayInfo.getWidth()
					* 1.5f - (DisplayInfo.getWidth() * 0.5f);
			float posy = DisplayInfo.getHeight() + 50;
			drops[i] = new FireParticle(posx, posy, DisplayInfo
					.getWidth(), DisplayInfo.getHeight());
			drops[i].origin.c(drops[i].location);
			// Speed x is 10 to 70 and y is -10 to -210; the acceleration below uses x 5 to 15 and
			// y -5 to -165.
			drops[i].speed.b(
					10 + random.nextFloat() * 60, -10
							+ random.nextFloat() * -200);

			drops[i].velocity.c(drops[i].speed);
			drops[i].accel.b(
					5 + random.nextFloat() * 10, -5
							+ random.nextFloat() * -160);

			drops[i].acceleration.c(drops[i].accel);
			// Each particle picks the flame file or the spark file with even odds, and both paths
			// come from FireConfig, so setFireType must already have run.
			drops[i].loadEffect(random.nextInt(2) == 0 ? FireConfig.texturePath
					: FireConfig.sparkPath, "effects");
			drops[i].setColors(FireConfig.primaryColor, FireConfig.secondaryColor);

		}

	}

}
