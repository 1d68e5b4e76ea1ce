/*
 * Shows the result screen after a lost game and routes the player into a new one. Scores, mode and
 * sound settings are read from preferences once, when the object is built. Each render first
 * counts the shown score up to the mode's last score, one per frame. Then the float
 * totalTimeAfterCount falls by frame time and its thresholds set when the fail screen, Replay
 * button, gift and sounds appear. A gift tap opens an overlay whose Get button shows a loaded
 * Appodeal ad. Its callbacks raise and save one bonus count and set Gotoplay, so the next render
 * disposes this state and pushes the game for the mode.
 */
package com.galtavio.game.States;

import com.appodeal.gdx.GdxAppodeal;
import com.appodeal.gdx.callbacks.InterstitialCallback;
import com.appodeal.gdx.callbacks.RewardedVideoCallback;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.galtavio.game.Zomb;

import java.util.Random;

/**
 * Uses the manager given to the constructor to push the next game state from inside render.
 */
public class LooseState extends State {

    /**
     * Holds "Fonar", "Freazer" or "Girl" once the gift is tapped and "False" after No; the ad
     * callbacks compare it to pick which saved count to raise.
     */
    String bonusname;

    /**
     * Holds "Loaded" or "Loaded False" and is refreshed at the start of each render, together with
     * interstitialload below.
     */
    String videoload;

    String interstitialload;
    float deltaTime;
    TextureRegion currentFrame;

    Random rand = new Random(System.currentTimeMillis());

    /**
     * Field initializers run before the constructor body, so these textures exist before the
     * filters are set there.
     */
    Texture Overlay = new Texture(Gdx.files.internal("over.png"));
    Texture getbonus = new Texture(Gdx.files.internal("get.png"));
    Texture no = new Texture(Gdx.files.internal("no.png"));

    /**
     * The counts below are read only once, at construction, so later writes to these keys do not
     * change them for this screen.
     */
    Preferences prefs = Gdx.app.getPreferences("My Preferences");
    int count = prefs.getInteger("score");
    int bcount = prefs.getInteger("highscore");

    int counttl = prefs.getInteger("scoretl");
    int bcounttl = prefs.getInteger("highscoretl");

    /**
     * Target of the count-up: count in free play (freeplay 1), counttl in time limit (freeplay 0);
     * any other freeplay value leaves it at 0.
     */
    int countz;

    int freeplay = prefs.getInteger("freeplay");
    /**
     * A value of 0 mutes all five music tracks in the constructor.
     */
    int sounds = prefs.getInteger("sound");

    /**
     * Starting values for the bonus grant: the first granted bonus of a kind saves 3 (2 plus 1)
     * under its key.
     */
    int tmpFonarikcount = 2;
    int tmpFreezecount = 2;
    int tmpcountgirl = 2;

    /**
     * Replay button x: 665 when an ad is loaded, so the gift at x 465 fits to its left, else 565.
     */
    int xplayer;
    int xwincount;

    int mediachance;

    /**
     * Score shown on screen, raised by one per frame until it equals countz.
     */
    int wincount;
    Texture bonusgirl = new Texture(Gdx.files.internal("bonusgirl.png"));
    Texture bigfonar = new Texture(Gdx.files.internal("bigfonar.png"));
    Texture bigfreeze = new Texture(Gdx.files.internal("bigfreeze.png"));
    Texture girl_happy = new Texture(Gdx.files.internal("girl_happy.png"));

    String Podarokstatus;
    int bonus;
    String Gotoplay;
    /**
     * Starts at 3 and falls only after the count-up ends; for example it drops below 1 two seconds
     * later, and the fail screen appears then.
     */
    float totalTimeAfterCount = 3f;
    public Texture bg;

    public Texture loosepic;

    public Texture Play;

    TextureRegion bgregion;

    protected OrthographicCamera camera;
    Vector3 touchPos;
    private BitmapFont font;
    private BitmapFont font2;

    Music Shotgun;
    Music Scream;
    Music Loose;
    Music Schet;
    Music Cry;

    private BitmapFont fontbonus;
    private BitmapFont fontbonus2;
    private BitmapFont fontcount;
    private BitmapFont fontitalik;

    Texture podarokSheet;
    /**
     * The gift sheet is split into 2 columns by 1 row, giving two frames of 0.5 seconds each.
     */
    private static final int FRAME_PODAROK_COLS = 2;
    private static final int FRAME_PODAROK_ROWS = 1;
    TextureRegion[] podarokFrames;
    Animation<TextureRegion> podarokAnimation;
    SpriteBatch spriteBatchpodarok;
    float PodarokstateTime;

    /**
     * Hit areas in camera coordinates, with y measured from the top; Nor and Getr start off screen
     * and are placed only while the overlay draws.
     */
    Rectangle Podarokr;
    Rectangle Playr;
    Rectangle Nor;
    Rectangle Getr;

    /**
     * Loads the screen's textures, fonts and music, builds the y-down camera and gift animation,
     * and sets the start positions of the hit areas.
     */
    public LooseState(Gamestatemanager gsm) {

        super(gsm);

        Overlay.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

        bg = new Texture("bgloose2.jpg");
        loosepic = new Texture("loosepic.png");

        Play = new Texture("replay.png");

        // Takes a 1280 by 720 region from the background's top-left corner.
        bgregion = new TextureRegion(bg, 0, 0, 1280, 720);
        camera = new OrthographicCamera(Zomb.WIDTH, Zomb.HEIGHT);
        // Passing true makes y grow downward, which is why every font is loaded flipped and the
        // rectangles use top-based y.
        camera.setToOrtho(true, Zomb.WIDTH, Zomb.HEIGHT);
        touchPos = new Vector3();

        font = new BitmapFont(Gdx.files.internal("naftalinwincool.fnt"), true);
        font2 = new BitmapFont(Gdx.files.internal("naftalinwincount.fnt"), true);
        Shotgun = Gdx.audio.newMusic(Gdx.files.internal("shotganmiss.mp3"));
        Scream = Gdx.audio.newMusic(Gdx.files.internal("screaml.mp3"));
        Loose = Gdx.audio.newMusic(Gdx.files.internal("loose.mp3"));
        Schet = Gdx.audio.newMusic(Gdx.files.internal("reload.mp3"));
        Cry = Gdx.audio.newMusic(Gdx.files.internal("cry.mp3"));
        fontbonus = new BitmapFont(Gdx.files.internal("naftalinbonus.fnt"), true);
        fontbonus2 = new BitmapFont(Gdx.files.internal("naftalinbonus2.fnt"), true);
        fontcount = new BitmapFont(Gdx.files.internal("count.fnt"), true);


        fontitalik = new BitmapFont(Gdx.files.internal("naftalinfitalik.fnt"), true);
        if (sounds == 0) {
            Scream.setVolume(0f);
            Loose.setVolume(0f);
            Schet.setVolume(0f);
            Cry.setVolume(0f);
            Shotgun.setVolume(0f);
        }

        podarokSheet = new Texture(Gdx.files.internal("podarokanimbig.png"));
        TextureRegion[][] tmp = TextureRegion.split(podarokSheet, podarokSheet.getWidth() / FRAME_PODAROK_COLS, podarokSheet.getHeight() / FRAME_PODAROK_ROWS);
        podarokFrames = new TextureRegion[FRAME_PODAROK_COLS * FRAME_PODAROK_ROWS];
        int index = 0;
        for (int i = 0; i < FRAME_PODAROK_ROWS; i++) {
            for (int j = 0; j < FRAME_PODAROK_COLS; j++) {
                podarokFrames[index++] = tmp[i][j];
            }

            // With one row this runs once, after both frames are in the array.
            podarokAnimation = new Animation(0.5f, podarokFrames);
        }
        spriteBatchpodarok = new SpriteBatch();
        PodarokstateTime = 0f;

        Podarokr = new Rectangle();
        Podarokr.x = 465;
        Podarokr.y = 548;

        Podarokr.width = 130;
        Podarokr.height = 130;

        Playr = new Rectangle();
        Playr.x = 665;
        Playr.y = 548;

        Playr.width = 119;
        Playr.height = 127;

        Nor = new Rectangle();
        // Placed at minus its own size, so the whole area lies off screen.
        Nor.x = -289;
        Nor.y = -105;

        Nor.width = 289;
        Nor.height = 105;

        Getr = new Rectangle();
        Getr.x = -1150;
        Getr.y = -1150;

        Getr.width = 285;
        Getr.height = 106;

        podarokSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Overlay.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        getbonus.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        no.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        loosepic.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Play.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        podarokSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        bigfonar.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        bonusgirl.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        bigfreeze.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        girl_happy.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        getbonus.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        no.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }


    @Override
    protected void handleInput() {

    }

    @Override
    public void update(float dt) {

        // Asks Appodeal to cache ad type 128 on each update, so render can find it loaded.
        GdxAppodeal.getInstance().cache(128);
    }

    @Override
    public void render(SpriteBatch sb) {
        PodarokstateTime += Gdx.graphics.getDeltaTime();
        // Looping key frame, switching between the two gift frames every 0.5 seconds.
        currentFrame = podarokAnimation.getKeyFrame(PodarokstateTime, true);
        float deltaTime = Gdx.graphics.getDeltaTime();
        camera.update();
        sb.setProjectionMatrix(camera.combined);

        videoload = GdxAppodeal.getInstance().isLoaded(128) ? "Loaded" : "Loaded False";

        interstitialload = GdxAppodeal.getInstance().isLoaded(1) ? "Loaded" : "Loaded False";

        // With freeplay neither 1 nor 0, countz keeps its value, 0 at first.
        if (freeplay == 1) {
            countz = count;
        } else if (freeplay == 0) {
            countz = counttl;
        }

        sb.begin();

        // A touch skips the score count-up animation
        if (Gdx.input.isTouched()) {
            wincount = countz;
        }
        // Count-up finished, either by counting or by a touch that jumped wincount to countz.
        if (wincount == countz) {
            Schet.setLooping(false);
            totalTimeAfterCount -= deltaTime;

            // Below 1 the fail screen draws: background rotated 180 degrees about its center 640,
            // 360, then picture, Replay, "FAIL" and the mode's best score.
            if (totalTimeAfterCount < 1) {
                if (videoload == "Loaded" || interstitialload == "Loaded") {
                    xplayer = 665;
                } else {
                    xplayer = 565;
                }
                sb.draw(bgregion, 0, 0, 640, 360, 1280, 720, 1, 1, 180);
                sb.draw(loosepic, 324, 60);
                sb.draw(Play, xplayer,Playr.y);
                Playr.setPosition(xplayer,Playr.y);
                font.draw(sb, "FAIL", 595, 403);
                if (freeplay == 1) {
                    fontitalik.draw(sb, "Best: " + bcount, 555, 333);
                } else if (freeplay == 0) {
                    fontitalik.draw(sb, "Best: " + bcounttl, 555, 333);
                }
            }
            // Timeline after the count-up: Shotgun from 0.5 s, then below 0.6 it stops while Loose
            // and Scream play, Scream stopping below -2.5 (5.5 s), and Cry plays below -13 (16 s).
            if (totalTimeAfterCount < 2.5) {
                Shotgun.play();
            }
            if (totalTimeAfterCount < 0.6) {
                Shotgun.stop();
                if (totalTimeAfterCount >= -2.5) Scream.play();
                Loose.play();

            }

            if (totalTimeAfterCount < -2.5) {
                Scream.stop();

            }
            if (totalTimeAfterCount < -8.63) {

            }

            if (totalTimeAfterCount < -13) {

                Cry.play();
            }
        } else {
            // One step per frame, so a score of 120 takes 120 frames, about two seconds at 60
            // frames per second.
            wincount += 1;

            Schet.play();
            Schet.setLooping(true);
        }

        // Moves the number left as digits are added: 7 draws at x 605, 42 at 575, 350 at 557, 1200
        // at 535.
        if (wincount < 10) {
            xwincount = 605;
        } else if (wincount >= 10 && wincount < 100) {
            xwincount = 575;
        } else if (wincount >= 100 && wincount < 1000) {
            xwincount = 557;
        } else if (wincount >= 1000) {
            xwincount = 535;
        }

        font2.draw(sb, "" + wincount, xwincount, 463);

        // The gift shows only after the fail screen appears and while a video or interstitial is
        // loaded.
        if (videoload == "Loaded" && totalTimeAfterCount < 1 || interstitialload == "Loaded" && totalTimeAfterCount < 1)
        {
            sb.draw(currentFrame, Podarokr.x, Podarokr.y);
        }
        sb.end();

        // Runs every frame the screen is held, so a held touch repeats these hit tests, all but No.
        if (Gdx.input.isTouched()) {

            // Unprojects the touch from screen pixels into the y-down camera space that the
            // rectangles use.
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.unproject(touchPos);

            float touchx = touchPos.x;
            float touchy = touchPos.y;

            // Replay answers only once it is drawn and while the bonus offer does not cover it.
            if (totalTimeAfterCount < 1 && Podarokstatus != "Active" && Playr.contains(touchx, touchy)) {
                // Releases this screen's assets before saving the fresh counts and pushing the new
                // game.
                dispose();
                // Replay starts with the mode's counts, 2 for free play and 1 for time limit.
                if (freeplay == 1) {
                    prefs.putInteger("countgirl", 2);
                    prefs.flush();
                    prefs.putInteger("Fonarikcount", 2);
                    prefs.flush();
                    prefs.putInteger("Freezecount", 2);
                    prefs.flush();

                    gsm.push(new PlayState(gsm));
                } else if (freeplay == 0) {
                    prefs.putInteger("countgirl", 1);
                    prefs.flush();
                    prefs.putInteger("Fonarikcount", 1);
                    prefs.flush();
                    prefs.putInteger("Freezecount", 1);
                    prefs.flush();
                    gsm.push(new TimeLimit(gsm));
                }
            }
            // A gift tap shows ad type 8 and opens the overlay; while the finger stays down this
            // block repeats, so bonus is drawn again each frame and the last pick is kept.
            if (totalTimeAfterCount < 1 && (videoload == "Loaded" || interstitialload == "Loaded") && Podarokr.contains(touchx, touchy)) {
                GdxAppodeal.getInstance().show(8);
                Podarokstatus = "Active";
                // bonus is 1 to 10. Values 1 to 5 pick "Fonar", 6 to 8 pick "Freazer", and 9 and 10
                // pick "Girl".
                bonus = rand.nextInt(10) + 1;
                if ((bonus == 1) || (bonus == 2) || (bonus == 3) || (bonus == 4) || (bonus == 5))
                    bonusname = "Fonar";
                else if ((bonus == 6) || (bonus == 7) || (bonus == 8))
                    bonusname = "Freazer";
                else if ((bonus == 9) || (bonus == 10))
                    bonusname = "Girl";
            }
            // Only a new touch answers No, so the finger that opened the gift below it does not.
            if (Nor.contains(touchx, touchy) && Gdx.input.justTouched()) {
                // No hides ad type 8 and moves both buttons away; the overlay stops drawing and
                // Replay answers again.
                GdxAppodeal.getInstance().hide(8);
                Nor.setPosition(-1000, -1000); Getr.setPosition(-1000, -1000);
                Podarokstatus = "NoActive";
                bonusname = "False";

            }
            // Get moves both buttons away, shows the rewarded video if loaded or else the
            // interstitial, and closes the overlay.
            if (Getr.contains(touchx, touchy)) {

                Getr.setPosition(-1000, -1000);
                Nor.setPosition(-1000, -1000);

                // nextInt(9) gives 0 to 8, and each of these values is listed in the check below,
                // so every Get tap shows whichever ad is loaded.
                mediachance = rand.nextInt(9);
                if ((mediachance == 0) || (mediachance == 1) || (mediachance == 2) || (mediachance == 3) || (mediachance == 4) || (mediachance == 5) || (mediachance == 6) || (mediachance == 7) || (mediachance == 8) || (mediachance == 9)) {
                    if (videoload == "Loaded")
                        GdxAppodeal.getInstance().show(128);
                    else if (interstitialload == "Loaded")
                        GdxAppodeal.getInstance().show(1);
                }

                Podarokstatus = "No active";

            }
        }
        // Draws the offer over the fail screen each frame while the status is "Active", showing
        // the picture for the chosen bonus.
        if (Podarokstatus == "Active") {
            sb.begin();
            sb.draw(Overlay, 0, 0, 0, 0, 1280, 720);
            sb.draw(bonusgirl, 311, 10);
            sb.draw(getbonus, 650, 480);

            if (bonusname == "Fonar")
                sb.draw(bigfonar, 650, 280);
            if (bonusname == "Freazer")
                sb.draw(bigfreeze, 650, 280);
            if (bonusname == "Girl")
                sb.draw(girl_happy, 650, 280);
            sb.draw(no, 321, 480, 0, 0, 289, 105);
            // Hit areas are placed only while the overlay is drawn, and sit off screen otherwise.
            Getr.setPosition(650, 480);
            Nor.setPosition(321, 480);
            fontcount.draw(sb, "No", 450, 513);
            fontcount.draw(sb, "Get and fight", 670, 513);
            fontbonus.draw(sb, "+", 525, 320);
            fontbonus2.draw(sb, "1", 570, 295);
            sb.end();

        }
        // Registers the ad callbacks on each render; they set Gotoplay, which the check at the end
        // of render reads.
        GdxAppodeal.getInstance().setInterstitialCallbacks(new InterstitialCallback() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {

            }

            @Override
            public void onInterstitialFailedToLoad() {

            }

            @Override
            public void onInterstitialShown() {

            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialClosed() {
                // Raises only the count named by bonusname, from its tmp start value, and saves it
                // under the key that Replay also writes.
                if (bonusname == "Fonar") {

                    tmpFonarikcount++;

                    prefs.putInteger("Fonarikcount", tmpFonarikcount);
                    prefs.flush();
                }
                if (bonusname == "Freazer") {
                    tmpFreezecount++;

                    prefs.putInteger("Freezecount", tmpFreezecount);
                    prefs.flush();
                }

                if (bonusname == "Girl") {
                    tmpcountgirl++;

                    prefs.putInteger("countgirl", tmpcountgirl);
                }

                // Set even when no bonus matched, so closing any interstitial leads to a new game,
                // and the screen is released only when that game is pushed.
                Gotoplay = "True";
            }
        });

        // A finished rewarded video grants the same bonus as a closed interstitial and also sets
        // Gotoplay.
        GdxAppodeal.getInstance().setRewardedVideoCallbacks(new RewardedVideoCallback() {
            @Override
            public void onRewardedVideoLoaded() {

            }

            @Override
            public void onRewardedVideoFailedToLoad() {

            }

            @Override
            public void onRewardedVideoShown() {

            }

            @Override
            public void onRewardedVideoFinished(int amount, String name) {
                // bonusname was set when the gift was tapped, before Get showed this video, so it
                // still names the chosen bonus.
                if (bonusname == "Fonar") {

                    tmpFonarikcount++;

                    prefs.putInteger("Fonarikcount", tmpFonarikcount);
                    prefs.flush();

                }
                if (bonusname == "Freazer") {
                    tmpFreezecount++;

                    prefs.putInteger("Freezecount", tmpFreezecount);
                    prefs.flush();

                }

                if (bonusname == "Girl") {
                    tmpcountgirl++;

                    prefs.putInteger("countgirl", tmpcountgirl);

                }

                Gotoplay = "True";

            }

            @Override
            public void onRewardedVideoClosed() {

            }
        });
        // The granted bonus is already saved, so the new game state starts with it.
        if (Gotoplay == "True") {
            // Disposes before pushing, as Replay does; unlike Replay it does not reset the counts,
            // so the saved bonus is kept.
            dispose();
            if (freeplay == 1) {

                gsm.push(new PlayState(gsm));
            } else if (freeplay == 0) {

                gsm.push(new TimeLimit(gsm));
            }

        }

    }

    /**
     * Hides Appodeal ad types 16 and 8, then releases the textures, fonts, music tracks and the
     * gift batch that this screen created.
     */
    @Override
    public void dispose() {
        GdxAppodeal.getInstance().hide(16);
        GdxAppodeal.getInstance().hide(8);
        bg.dispose();
        Play.dispose();
        Schet.dispose();
        Shotgun.dispose();
        loosepic.dispose();
        Scream.dispose();
        Loose.dispose();
        font.dispose();
        font2.dispose();
        Cry.dispose();
        fontbonus.dispose();
        fontbonus2.dispose();
        fontcount.dispose();
        font2.dispose();
        font.dispose();
        fontitalik.dispose();
        Overlay.dispose();
        getbonus.dispose();
        no.dispose();
        bonusgirl.dispose();
        bigfonar.dispose();
        bigfreeze.dispose();
        girl_happy.dispose();
        podarokSheet.dispose();
        spriteBatchpodarok.dispose();

    }
}
