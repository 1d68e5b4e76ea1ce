/*
 * Runs the main menu screen. Field initializers read saved scores and settings from the "My
 * Preferences" store. The constructor then sets first-launch defaults and loads the camera, three
 * looping tracks, a font and the textures. Each render rebuilds the hit rectangles, draws buttons
 * and toggle icons, and plays or mutes the music from the stored sound value. It then polls the
 * touch position. The three mode buttons write preference values, end the batch, free resources
 * through dispose and then disposemusic, and push a new state onto gsm. The vibration and sound
 * icons use String flags to show a second icon that writes the opposite setting when touched.
 */
package com.galtavio.game.States;

import com.appodeal.gdx.GdxAppodeal;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.galtavio.game.Zomb;

public class MenuState extends State {

    /**
     * The same store name is opened by ScoreState, so values written here are what that screen
     * reads. Field initializers run before the constructor body, so these reads see the store as
     * it was at construction, and getInteger gives 0 for a key never written.
     */
    Preferences prefs = Gdx.app.getPreferences("My Preferences");
    int count = prefs.getInteger("score");
    int bcount2 = prefs.getInteger("highscore");
    int counttl = prefs.getInteger("scoretl");
    int bcounttl = prefs.getInteger("highscoretl");
    int backtoscore = prefs.getInteger("backtoscore");
    int bcount = prefs.getInteger("highscore");
    /**
     * Button x positions count back from Zomb.WIDTH, so the column stays anchored to the right
     * edge: x1 sits 400 units left of it and x2 to x4 sit 387. The y values work out to 40, 200,
     * 380 and 560.
     */
    int x1 = Zomb.WIDTH - 400;
    int y1 = 40;
    int x2 = Zomb.WIDTH - 387;
    int y2 =  200;
    int x3 = Zomb.WIDTH - 387;
    int y3 =  660 - 280;
    int x4 = Zomb.WIDTH - 387;
    int y4 =  920 - 360;
    int x5 = Zomb.WIDTH - 400;
    int y5 = Zomb.HEIGHT - 180;
    int x6 = Zomb.WIDTH - 400;
    int y6 = Zomb.HEIGHT - 60;

    /**
     * A flag holds "True" once its icon has been touched and "False" after the opposite value is
     * saved. It is null until the first touch.
     */
    String Vibrons;
    String Vibroffs;
    int Vibrnew;
    String Vibrstatus;

    String Soundons;
    String Soundoffs;
    int Soundnew;
    String Soundstatus;

    String Interst = "False";
    int numin = 0;


    /**
     * These are reassigned at the start of every render, so they only hold positions set during
     * the current frame.
     */
    Rectangle Bt1r;
    Rectangle Bt2r;
    Rectangle Bt3r;
    Rectangle Bt4r;
    Rectangle Vibroffr;
    Rectangle Vibronr;
    Rectangle Soundoffr;
    Rectangle Soundonr;
    Rectangle RatingMenuRUr;
    Rectangle ExitGameMenuRUr;
    Rectangle MoreGameMenuRUr;

    float aspectr = Gdx.graphics.getWidth() / Gdx.graphics.getHeight();

    protected OrthographicCamera camera;
    Vector3 touchPos;

    Music ZombieRock;
    Music ScreameMenu;
    Music Zomb1m;

    public Texture bg;
    private BitmapFont font;

    public Texture MenuGirl;
    public Texture Btn1;
    public Texture Btn2;
    public Texture Btn3;
    public Texture Btn4;
    public Texture vibron;
    public Texture vibroff;
    public Texture soundon;
    public Texture soundoff;

    TextureRegion bgregion;


    public MenuState(Gamestatemanager gsm) {
        super(gsm);
        // The vibr and sound values are read straight from the store here and are not kept in
        // fields.
        int vibrs = prefs.getInteger("vibr");
        int sounds = prefs.getInteger("sound");

        // All four values at zero with no saved vibration setting is treated as a first launch, so
        // vibration and sound both start switched on.
        if (bcount == 0 && bcounttl == 0 && sounds == 0 && vibrs == 0 && !prefs.contains("vibr")) {
            prefs.putInteger("vibr", 1);
            prefs.flush();
            prefs.putInteger("sound", 1);
            prefs.flush();
        }

        // setToOrtho with true makes y grow downward, matching screen touch coordinates and the
        // flipped font loaded below.
        camera = new OrthographicCamera(Zomb.WIDTH, Zomb.HEIGHT);
        camera.setToOrtho(true, Zomb.WIDTH, Zomb.HEIGHT);
        touchPos = new Vector3();

        // The tracks are only loaded here and nothing is started. Render starts them on each frame
        // where the stored sound value is 1.
        ZombieRock = Gdx.audio.newMusic(Gdx.files.internal("ZombieRock.wav"));
        ZombieRock.setLooping(true);
        ScreameMenu = Gdx.audio.newMusic(Gdx.files.internal("screammenu.mp3"));
        ScreameMenu.setLooping(true);
        Zomb1m = Gdx.audio.newMusic(Gdx.files.internal("zomb1.mp3"));
        Zomb1m.setLooping(true);

        bg = new Texture("bgmenu.jpg");

        font = new BitmapFont(Gdx.files.internal("naftalinmenu.fnt"), true);
        font.setColor(Color.WHITE);

        MenuGirl = new Texture("big/menugirl.png");
        Btn1 = new Texture("btn1.png");
        Btn2 = new Texture("btn2.png");
        Btn3 = new Texture("btn3.png");
        Btn4 = new Texture("btn5.png");
        vibron = new Texture("vibron.png");
        vibroff = new Texture("vibroff.png");
        soundon = new Texture("soundon.png");
        soundoff = new Texture("soundoff.png");

        // The threshold is strict: a saved best of 151 in either mode calls the ad library's show
        // with 1, while 150 does not. MenuState.dispose hides the same value.
        if (bcount2 > 150 || bcounttl > 150) {
            GdxAppodeal.getInstance().show(1);
        }

        // The region covers the 1280 by 720 area that render draws, rotated about its centre.
        bgregion = new TextureRegion(bg, 0, 0, 1280, 720);
        bg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Btn1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Btn2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Btn3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Btn4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        MenuGirl.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        vibron.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        vibroff.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        soundon.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        soundoff.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    @Override
    public void handleInput() {

    }

    @Override
    public void update(float dt) {
        // handleInput is empty, so all touch handling happens inside render.
        handleInput();
    }

    @Override
    public void render(SpriteBatch sb) {
        camera.update();
        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        // Each frame places the mode rectangles at the button positions with fixed sizes. The four
        // toggle rectangles are parked at -10000, which no touch can reach. Only the icon matching
        // the stored setting is then moved on screen, so only that one can be hit.
        Bt1r = new Rectangle();
        Bt1r.x = x1;
        Bt1r.y = y1;
        Bt1r.width = 349;
        Bt1r.height = 113;
        Bt2r = new Rectangle();
        Bt2r.x = x2;
        Bt2r.y = y2;
        Bt2r.width = 338;
        Bt2r.height = 103;
        Bt3r = new Rectangle();
        Bt3r.x = x3;
        Bt3r.y = y3;
        Bt3r.width = 338;
        Bt3r.height = 104;
        Bt4r = new Rectangle();
        Bt4r.x = x4;
        Bt4r.y = y4;
        Bt4r.width = 338;
        Bt4r.height = 105;
        Vibronr = new Rectangle();
        Vibronr.x = -10000;
        Vibronr.y = -10000;
        Vibronr.width = 116;
        Vibronr.height = 125;
        Vibroffr = new Rectangle();
        Vibroffr.x = -10000;
        Vibroffr.y = -10000;
        Vibroffr.width = 116;
        Vibroffr.height = 124;
        Soundonr = new Rectangle();
        Soundonr.x = -10000;
        Soundonr.y = -10000;
        Soundonr.width = 116;
        Soundonr.height = 125;
        Soundoffr = new Rectangle();
        Soundoffr.x = -10000;
        Soundoffr.y = -10000;
        Soundoffr.width = 116;
        Soundoffr.height = 124;

        // Draws the background rotated 180 degrees about (640, 360), which is half of 1280 by 720,
        // at scale 1.
        sb.draw(bgregion,0,0,640,360,1280,720,1,1,180);
        sb.draw(Btn1, x1, y1);
        sb.draw(Btn2, Bt2r.x, Bt2r.y);
        sb.draw(Btn3, Bt3r.x, Bt3r.y);
        sb.draw(Btn4, Bt4r.x, Bt4r.y);

        //Sound and Vibr
        if (prefs.getInteger("vibr") == 1) {
            sb.draw(vibron, 20, 550);
            Vibronr.setPosition(20, 550);
        } else {
            sb.draw(vibroff, 20, 550);
            Vibroffr.setPosition(20, 550);
        }

        // play and setVolume are called again on every frame while sound is on. When sound is off,
        // the tracks are muted but not paused, so any track already started keeps running
        // silently.
        if (prefs.getInteger("sound") == 1) {
            sb.draw(soundon, 20, 400);
            Soundonr.setPosition(20, 400);
            Zomb1m.play();
            ZombieRock.play();
            ScreameMenu.play();
            Zomb1m.setVolume(1.0f);
            ZombieRock.setVolume(1.0f);
            ScreameMenu.setVolume(1.0f);
        } else {
            sb.draw(soundoff, 20, 400);
            Soundoffr.setPosition(20, 400);
            Zomb1m.setVolume(0.0f);
            ZombieRock.setVolume(0.0f);
            ScreameMenu.setVolume(0.0f);
        }

        sb.draw(MenuGirl, 300, 50);

        font.draw(sb,"Free play", 950,73);
        font.draw(sb, "Time Limit", 948, 230);
        font.draw(sb,"Rating", 988,410);
        font.draw(sb, "Rate us", 985, 587);
        // isTouched stays true for every frame the finger is down, so a held touch repeats all of
        // these checks but Rate us.
        if (Gdx.input.isTouched()) {
            // unproject turns screen pixels into this camera's world units, with y downward, so
            // the values compare directly with the rectangles built above.
            touchPos.set(Gdx.input.getX(),Gdx.input.getY(),0);
            camera.unproject(touchPos);
            float touchx = touchPos.x;
            float touchy = touchPos.y;
            // The else-if chain means one touch point triggers at most one mode button, tested in
            // order from Free play downward.
            if (Bt1r.contains(touchx,touchy)) {
                // Free play stores countgirl, Fonarikcount and Freezecount as 2, while Time Limit
                // stores 2, 1, 1. Both reset backtoscore to 0. Each put is flushed at once, so the
                // new state reads them from the store.
                prefs.putInteger("countgirl", 2);
                prefs.flush();
                prefs.putInteger("Fonarikcount", 2);
                prefs.flush();
                prefs.putInteger("Freezecount", 2);
                prefs.flush();
                prefs.putInteger("backtoscore", 0);
                prefs.flush();
                // The menu ends its batch and frees its textures and music before handing over to
                // the new state, and draws nothing more.
                sb.end();
                dispose();
                disposemusic();
                gsm.push(new PlayState(gsm));
                // Returning here matters: the code below draws with textures that dispose has just
                // freed.
                return;
            } else if (Bt2r.contains(touchx,touchy)) {
                prefs.putInteger("countgirl", 2);
                prefs.flush();
                prefs.putInteger("Fonarikcount", 1);
                prefs.flush();
                prefs.putInteger("Freezecount", 1);
                prefs.flush();
                prefs.putInteger("backtoscore", 0);
                prefs.flush();
                sb.end();
                dispose();
                disposemusic();
                gsm.push(new TimeLimit(gsm));
                return;
            } else if (Bt3r.contains(touchx,touchy)) {
                // Calls the ad library's show with 16 before opening the ratings screen.
                // ScoreState.dispose hides the same value.
                GdxAppodeal.getInstance().show(16);
                prefs.putInteger("backtoscore", 0);
                prefs.flush();
                sb.end();
                dispose();
                disposemusic();
                gsm.push(new ScoreState(gsm));
                return;
            } else if (Bt4r.contains(touchx,touchy) && Gdx.input.justTouched()) {
                // Opens the page once per tap through the platform's handler. The menu stays
                // active.
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.game");
            }

            // Because parked rectangles sit at -10000, only the icon currently shown can set its
            // flag. For example, with vibr at 1, a touch at (50, 600) falls inside Vibronr at (20,
            // 550) of size 116 by 125, so Vibrons becomes "True".
            if (Vibroffr.contains(touchx,touchy)) {
                Vibroffs = "True";
            }
            if (Vibronr.contains(touchx,touchy)) {
                Vibrons = "True";
            }
            if (Soundoffr.contains(touchx,touchy)) {
                Soundoffs = "True";
            }
            if (Soundonr.contains(touchx,touchy)) {
                Soundons = "True";
            }
        }


        // While the flag is "True", the opposite icon stays drawn at x 150 on every frame, even
        // after the finger lifts. Its rectangle is moved there each frame, so a later touch on it
        // can land.
        if (Vibroffs == "True") {
            Vibronr.setPosition(150,550);
            sb.draw(vibron, 150, 550);
            Vibroffr.setPosition(20,550);
            if (Gdx.input.isTouched()) {
                touchPos.set(Gdx.input.getX(),Gdx.input.getY(),0);
                camera.unproject(touchPos);
                float touchx = touchPos.x;
                float touchy = touchPos.y;
                // Touching the second icon saves the new value and clears the flag. On the next
                // frame, the branch at the top draws the icon for the saved value at x 20.
                if (Vibronr.contains(touchx,touchy)) {
                    Vibronr.setPosition(20,150);
                    Vibroffr.setPosition(-1000,-1000);
                    Vibroffs = "False";
                    Vibrstatus = "On";
                    Vibrnew = 1;
                    prefs.putInteger("vibr", Vibrnew);
                    prefs.flush();
                }
            }
        }
        // Trace: Vibrons "True" shows vibroff at (150, 550). Touching it stores vibr 0, and the
        // next frame draws vibroff at (20, 550) with Vibroffr as the live rectangle.
        if (Vibrons == "True") {
            Vibroffr.setPosition(150,550);
            sb.draw(vibroff, 150, 550);
            Vibronr.setPosition(20,550);
            if (Gdx.input.isTouched()) {
                touchPos.set(Gdx.input.getX(),Gdx.input.getY(),0);
                camera.unproject(touchPos);
                float touchx = touchPos.x;
                float touchy = touchPos.y;
                if (Vibroffr.contains(touchx,touchy)) {
                    Vibroffr.setPosition(20,150);
                    Vibronr.setPosition(-1000,-1000);
                    Vibrons = "False";
                    Vibrstatus = "Off";
                    Vibrnew = 0;
                    prefs.putInteger("vibr", Vibrnew);
                    prefs.flush();
                }
            }
        }

        // Saving sound 1 here takes effect on the next frame: the sound branch above then calls
        // play and sets full volume.
        if (Soundoffs == "True") {
            Soundonr.setPosition(150,400);
            sb.draw(soundon, 150, 400);
            Soundoffr.setPosition(20,400);
            if (Gdx.input.isTouched()) {
                touchPos.set(Gdx.input.getX(),Gdx.input.getY(),0);
                camera.unproject(touchPos);
                float touchx = touchPos.x;
                float touchy = touchPos.y;
                if (Soundonr.contains(touchx,touchy)) {
                    Soundonr.setPosition(20,400);
                    Soundoffr.setPosition(-1000,-1000);
                    Soundoffs = "False";
                    Soundstatus = "On";
                    Soundnew = 1;
                    prefs.putInteger("sound", Soundnew);
                    prefs.flush();
                }
            }
        }
        // Saving sound 0 makes the next frame take the muting branch, which sets all three volumes
        // to 0.
        if (Soundons == "True") {
            Soundoffr.setPosition(150,400);
            sb.draw(soundoff, 150, 400);
            Soundoffr.setPosition(150,400);
            if (Gdx.input.isTouched()) {
                touchPos.set(Gdx.input.getX(),Gdx.input.getY(),0);
                camera.unproject(touchPos);
                float touchx = touchPos.x;
                float touchy = touchPos.y;
                if (Soundoffr.contains(touchx,touchy)) {
                    Soundoffr.setPosition(20,400);
                    Soundoffr.setPosition(-1000,-1000);
                    Soundons = "False";
                    Soundstatus = "Off";
                    Soundnew = 0;
                    prefs.putInteger("sound", Soundnew);
                    prefs.flush();
                }
            }
        }
        // Closes the batch opened at the top of render on every path that did not return early.
        sb.end();
    }

    @Override
    public void dispose() {
        GdxAppodeal.getInstance().hide(1);
        bg.dispose();
        Btn1.dispose();
        Btn2.dispose();
        Btn3.dispose();
        Btn4.dispose();
        MenuGirl.dispose();
        font.dispose();
        vibron.dispose();
        vibron.dispose();
        vibroff.dispose();
        soundoff.dispose();
        soundon.dispose();
    }
    public void disposemusic() {
        // Called right after dispose on each mode switch, so the menu's loops stop once the next
        // state is pushed.
        ZombieRock.dispose();
        ScreameMenu.dispose();
        Zomb1m.dispose();
    }
}
