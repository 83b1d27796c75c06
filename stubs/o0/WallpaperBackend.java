// Stand-in for the engine's wallpaper backend: it sets f_2's graphics, files and GL, turns the
// wallpaper engine's calls into the listener's, and draws frames on the main looper while visible.
package o0;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import p0.x_2;

public abstract class WallpaperBackend extends WallpaperService {

	/** About sixty frames a second; the listener sleeps out its own frame budget. */
	private static final long FRAME_MS = 16;

	public abstract b_2 createListener();

	@Override
	public void onCreate() {
		super.onCreate();
		f_2.b = new Graphics();
		f_2.e = new Files(getAssets());
		f_2.h = new Gl();
	}

	@Override
	public Engine onCreateEngine() {
		return new Frames(createListener());
	}

	public class Frames extends Engine implements Runnable {
		public final b_2 listener;
		private final Handler handler = new Handler(Looper.getMainLooper());
		private boolean created;
		private long last = -1;

		public Frames(b_2 listener) {
			this.listener = listener;
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			f_2.b.width = width;
			f_2.b.height = height;
			if (!created) {
				created = true;
				listener.k();
			}
			listener.i(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (listener instanceof x_2)
				((x_2) listener).h(visible);
			handler.removeCallbacks(this);
			if (visible) {
				listener.f();
				last = -1;
				handler.post(this);
			} else {
				listener.n();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
				int xPixels, int yPixels) {
			if (listener instanceof x_2)
				((x_2) listener).b(xOffset, xOffsetStep, yOffset, yOffsetStep, xPixels, yPixels);
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(this);
			listener.j();
			super.onDestroy();
		}

		/** One frame. */
		@Override
		public void run() {
			if (created) {
				long now = SystemClock.uptimeMillis();
				f_2.b.delta = last < 0 ? 0 : (now - last) / 1000f;
				last = now;
				listener.q();
			}
			handler.postDelayed(this, FRAME_MS);
		}
	}
}
