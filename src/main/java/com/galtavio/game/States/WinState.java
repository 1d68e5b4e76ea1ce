/*
 * Shows the round-result screen. It counts a number up from zero to the stored score, one step per
 * frame, then runs a timed sequence of sounds and reveals the background, picture, "New record"
 * text and a Play button. The stored freeplay flag picks the score: 1 uses "score" and 0 uses
 * "scoretl". Every preference field is read once, when the screen is built. Tapping Play shows an
 * ad if one was loaded at construction, releases this screen, resets three item counts and pushes
 * a PlayState or TimeLimit state.
 */
package com.galtavio.game.States;

import com.appodeal.gdx.GdxAppodeal;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.galtavio.game.Zomb;

public class WinState extends State {
    Preferences prefs = Gdx.app.getPreferences("My Preferences");
    int count = prefs.getInteger("score");
    int bcount = prefs.getInteger("highscore");
    int sounds = prefs.getInteger("sound");
    int counttl = prefs.getInteger("scoretl");
    int bcounttl = prefs.getInteger("highscoretl");
    int freeplay = prefs.getInteger("freeplay");
    /**
     * Seconds left in the reveal sequence. It only starts falling once the count reaches its
     * target, and it goes negative to time the later sounds.
     */
    float totalTimeAfterCount = 3; //main time
    float deltaTime;
    int wincount,xwincount,countz;
    // 128 = rewarded video, 1 = interstitial
    String videoload = GdxAppodeal.getInstance().isLoaded(128) ? "Loaded" : "Loaded False";
    String interstitialload = GdxAppodeal.getInstance().isLoaded(1) ? "Loaded" : "Loaded False";

    //Background
    public Texture bg;
    public Texture winpic;
    public Texture Play;

    //Textures region for back (over object problems)
    TextureRegion bgregion;

    //Camera 16:9
    protected OrthographicCamera camera;
    Vector3 touchPos;
    //Fonts
    private BitmapFont font;
    private BitmapFont font2;
    private BitmapFont fontitalik;

    Music Shotgun,Smile,Burnt,Schet;

    Rectangle Playr;

    public WinState(Gamestatemanager gsm){
        super(gsm);

        //cam 16:9
        camera = new OrthographicCamera(Zomb.WIDTH, Zomb.HEIGHT);
        // The y-down ortho camera puts every coordinate here at the top-left, which is why the
        // fonts are loaded flipped.
        camera.setToOrtho(true, Zomb.WIDTH, Zomb.HEIGHT);
        bg = new Texture("bgwin.jpg");
        bgregion = new TextureRegion(bg,0,0,1280, 720);
        touchPos = new Vector3();
        winpic = new Texture("winpic.png");
        Play = new Texture("playb.png");
        font = new BitmapFont(Gdx.files.internal("naftalinwincool.fnt"),true);
        font2 = new BitmapFont(Gdx.files.internal("naftalinwincount.fnt"),true);
        Shotgun = Gdx.audio.newMusic(Gdx.files.internal("shotgan.mp3"));
        Smile = Gdx.audio.newMusic(Gdx.files.internal("smile.mp3"));
        Burnt = Gdx.audio.newMusic(Gdx.files.internal("Burnt.mp3"));
        Schet = Gdx.audio.newMusic(Gdx.files.internal("reload.mp3"));
        fontitalik = new BitmapFont(Gdx.files.internal("naftalinfitalik.fnt"),true);
        // Only a stored sound value of exactly 0 mutes the clips.
        if(sounds==0){Smile.setVolume(0);Burnt.setVolume(0);Schet.setVolume(0);Smile.setVolume(0);Shotgun.setVolume(0);}


        //Boundaries!!

        Playr = new Rectangle();


        //Play button bounds
        Playr.x = 575;
        Playr.y = 550;
        Playr.width = 119;
        Playr.height = 127;


        //Texture filtering
        bg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        winpic.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Play.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    /**
     * Input is handled inside render instead.
     */
    @Override
    protected void handleInput() {
    }

    /**
     * All timing runs in render from the frame delta.
     */
    @Override
    public void update(float dt) {

    }

    @Override
    public void render(SpriteBatch sb) {
        float deltaTime = Gdx.graphics.getDeltaTime();
        camera.update();
        sb.setProjectionMatrix(camera.combined);
        // For any other freeplay value, countz stays 0 and the count-up is skipped.
        if(freeplay==1){countz=count;}
        else if(freeplay==0){countz=counttl;}
        sb.begin();
        // Holding a touch jumps the counter straight to its final value.
        if(Gdx.input.isTouched()){
            wincount=countz;
        }
        if(wincount==countz) {
            Schet.setLooping(false);
            // Once counting ends: after 0.5 s the shotgun plays, at 2 s the screen is drawn, at
            // 2.4 s the shotgun stops and the other two clips start, and about 11.6 s in the smile
            // clip stops.
            totalTimeAfterCount -= deltaTime;
            if (totalTimeAfterCount < 1) {
                sb.draw(bgregion,0,0,640,360, 1280, 720, 1, 1, 180);
                sb.draw(winpic, 414, 40);
                sb.draw(Play, Playr.x, Playr.y);
                font.draw(sb, "New record", 525, 397);
            }
            if (totalTimeAfterCount < 2.5) {
                Shotgun.play();
            }
            if (totalTimeAfterCount < 0.6) {
                Shotgun.stop();
                if (totalTimeAfterCount >= -8.63) Smile.play();
                Burnt.play();
            }
            if (totalTimeAfterCount < -8.63) {
                Smile.stop();
            }
        }else {
            // This adds one per frame, so a score of 120 takes 120 frames to reach.
            wincount++;
            Schet.play();
            Schet.setLooping(true);
        }
        // The x position moves left as the digit count grows. For example, 250 has three digits
        // and is drawn at 557.
        if(wincount<10){xwincount=605;}else if(wincount>=10&&wincount<100){xwincount=575;}else if(wincount>=100&&wincount<1000){xwincount=557;}
        else if(wincount>=1000){xwincount=535;}
        font2.draw(sb,""+wincount,xwincount,463);
        sb.end();
        if(Gdx.input.isTouched()) {
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.unproject(touchPos);
            // Position of touch
            float touchx = touchPos.x;
            float touchy = touchPos.y;
        // Play answers only once the results and the button are drawn.
        if(totalTimeAfterCount < 1 && (Playr.contains(touchx,touchy))){
            // The rewarded video is preferred over the interstitial. Both load flags were captured
            // when the screen was created.
            if (videoload == "Loaded") {
                GdxAppodeal.getInstance().show(128);
            }
            else if (interstitialload == "Loaded") {
                GdxAppodeal.getInstance().show(1);
            }
            // This screen's textures, fonts and sounds are released before the next state is
            // pushed.
            dispose();
            if(freeplay==1) {
                // Free play resets each item count to 2, and the timed mode resets them to 1. Each
                // put is flushed so it persists.
                prefs.putInteger("countgirl", 2);
                prefs.flush();
                prefs.putInteger("Fonarikcount", 2);
                prefs.flush();
                prefs.putInteger("Freezecount", 2);
                prefs.flush();
                gsm.push(new PlayState(gsm));
            }else if(freeplay==0){
                prefs.putInteger("countgirl", 1);
                prefs.flush();
                prefs.putInteger("Fonarikcount", 1);
                prefs.flush();
                prefs.putInteger("Freezecount", 1);
                prefs.flush();
                gsm.push(new TimeLimit(gsm));
            }

        }
        }
    }
    /**
     * Hides the banner and releases every texture, font and music clip created in the constructor.
     */
    @Override
    public void dispose(){
        // 16 = top banner
        GdxAppodeal.getInstance().hide(16);
        bg.dispose();
        Play.dispose();
        Schet.dispose();
        Shotgun.dispose();
        winpic.dispose();
        Smile.dispose();
        Burnt.dispose();
        font.dispose();
        font2.dispose();
        fontitalik.dispose();
    }
}
