/*
 * Base class for the state tests, run on one shared headless application. Before each test it
 * points the Gdx globals at mocks, empties the preferences and the ad singleton, and builds a
 * fresh state manager and batch. Tests then drive the game only through frame, tap and
 * passSeconds, which feed a mocked input and a delta field that the mocked graphics reports. menu
 * and freePlay build on these helpers to reach a screen, and rolls fixes the random draws a state
 * makes.
 */
package com.galtavio.game.States;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.appodeal.gdx.GdxAppodeal;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.Random;
import org.junit.Before;
import org.mockito.stubbing.Answer;

/**
 * Runs the game's states on the headless backend, with GL, graphics, input, net and audio mocked,
 * a fresh "My Preferences" and an ad SDK that is not initialised.
 */
public abstract class HeadlessGame {
    /**
     * Static, so the headless backend starts once per test JVM and every later test reuses it;
     * only the Gdx globals assigned below are replaced for each test.
     */
    private static HeadlessApplication application;

    protected Gamestatemanager gsm;
    protected SpriteBatch batch;
    protected Input input;
    protected Net net;
    protected Preferences prefs;
    /**
     * Seconds per frame. The mocked getDeltaTime reads this field on every call, so a test that
     * changes it also changes what states read from Gdx.graphics.
     */
    protected float delta = 1 / 60f;

    @Before
    public void startHeadless() throws Exception {
        if (application == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // Apart from the game's own store, so a test run keeps the player's scores.
            config.preferencesDirectory = ".prefs-tests/";
            application = new HeadlessApplication(new ApplicationAdapter() {}, config);
        }
        // stubOnly mocks record no invocations, so this GL answers calls for the whole test
        // without keeping a history, but it cannot be verified.
        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        // Nonzero shader and program ids, together with the status answers below, let
        // SpriteBatch's default shader compile and link against the mock; an unstubbed int method
        // returns 0, which would fail that check.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // A live handle, so a disposed texture shows as handle 0.
        when(gl.glGenTexture()).thenReturn(1);
        // Writes 1 into index 0 of the IntBuffer passed as the third argument, where the status
        // query's result is read back; it answers only the compile and link status queries.
        Answer<Void> success = call -> {
            call.<IntBuffer>getArgument(2).put(0, 1);
            return null;
        };
        doAnswer(success).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(success).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        // Both fields point at the mock, since libGDX code reads either one.
        Gdx.gl = Gdx.gl20 = gl;
        Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
        when(graphics.getWidth()).thenReturn(1280);
        when(graphics.getHeight()).thenReturn(720);
        when(graphics.getDeltaTime()).thenAnswer(call -> delta);
        Gdx.graphics = graphics;
        // Input keeps Mockito's defaults (false and 0) until tap stubs it, and it records calls,
        // so tests can verify vibrate on it; net records openURI the same way.
        Gdx.input = input = mock(Input.class);
        Gdx.net = net = mock(Net.class);
        // RETURNS_MOCKS makes the audio factory methods hand back mocks, so states can play music
        // and set its volume, and tests can verify those calls.
        Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
        // Gdx.app is the shared headless application, so this file lasts across tests; clear and
        // flush empty it on disk before each one.
        prefs = Gdx.app.getPreferences("My Preferences");
        prefs.clear();
        prefs.flush();
        // Sets GdxAppodeal's private static instance to null, so the next getInstance builds one
        // with nothing initialised or loaded and no callbacks left from an earlier test.
        Field ads = GdxAppodeal.class.getDeclaredField("instance");
        ads.setAccessible(true);
        ads.set(null, null);
        // Created after the GL mock is installed, so the batch's shader and buffers are made
        // against it.
        gsm = new Gamestatemanager();
        batch = new SpriteBatch();
    }

    /** One frame, as Zomb.render runs it. */
    protected void frame() {
        gsm.update(delta);
        gsm.render(batch);
    }

    /** A frame with a finger put down at x, y of the 1280x720 screen. */
    protected void tap(int x, int y) {
        // isTouched and justTouched are true for exactly this one frame. A finger that stays down
        // must be stubbed by the test itself, and getX and getY keep the last tap's values.
        when(input.isTouched()).thenReturn(true);
        when(input.justTouched()).thenReturn(true);
        when(input.getX()).thenReturn(x);
        when(input.getY()).thenReturn(y);
        frame();
        when(input.isTouched()).thenReturn(false);
        when(input.justTouched()).thenReturn(false);
    }

    /**
     * Reads the package-private stack directly, which works because the tests share its package.
     */
    protected State top() {
        return gsm.states.peek();
    }

    /**
     * The frame lets the menu update and draw once before the caller taps it.
     */
    protected MenuState menu() {
        gsm.push(new MenuState(gsm));
        frame();
        return (MenuState) top();
    }

    protected PlayState freePlay() {
        // The menu's button at 1000, 90 is expected to push a PlayState; otherwise the cast throws
        // ClassCastException.
        menu();
        tap(1000, 90);
        return (PlayState) top();
    }

    /** One frame that lasts the given seconds; the frames after it run at 60 fps again. */
    protected void passSeconds(float seconds) {
        delta = seconds;
        frame();
        delta = 1 / 60f;
    }

    /** Uses the power at x, y with a gift rolled and lets the effect run out, so the gift shows. */
    protected void showGiftAfterPower(int x, int y) {
        tap(x, y);
        // 22 seconds in one frame outlasts the power's effect, which PlayStateTest shows ending
        // between 19 and 21 seconds; one more 1/60 frame follows before the caller taps.
        passSeconds(22);
        frame();
    }

    /** Uses freeze with a gift rolled, lets the effect run out and taps the gift. */
    protected void openGiftAfterFreeze() {
        // 1190, 150 is the freeze button and 600, 40 the gift.
        showGiftAfterPower(1190, 150);
        tap(600, 40);
    }

    /** Puts the first survivor on the free cell pos3 and taps her. */
    protected void tapSurvivor(PlayState play) {
        // The tap at 300, 160 lands 39 and 38 past this position, the same offset the zombie tap
        // in PlayStateTest uses for Zomb2 at 261, 522.
        play.Girlr.setPosition(261, 122);
        play.namePosGirl1 = "pos3";
        tap(300, 160);
    }

    /** A Random whose first draws are the given values, each kept below the draw's bound. */
    protected static Random rolls(int... values) {
        return new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                // Each call takes the next scripted value clamped to bound - 1, so rolls(9)
                // against bound 3 gives 2. A negative value is not raised to 0. Once the list is
                // used up, draws are normal, and only nextInt(int) is scripted.
                return next < values.length ? Math.min(values[next++], bound - 1) : super.nextInt(bound);
            }
        };
    }
}
