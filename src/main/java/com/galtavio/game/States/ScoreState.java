/*
 * Shows the best score for each mode. The two best values and the sound setting are read from
 * preferences when the screen is created. If sound is 1, a looping track plays. Each render draws
 * both bests, with the x position chosen by digit count. After the batch ends, it checks for a
 * touch on the back button, which pushes a fresh MenuState and frees this screen's resources.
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

public class ScoreState extends State{
    int xwincount;
    /**
     * The values are read once per instance, so this screen shows the bests as stored when it was
     * created.
     */
    Preferences prefs = Gdx.app.getPreferences("My Preferences");
    int count = prefs.getInteger("score");
    int bcount = prefs.getInteger("highscore");
    int counttl = prefs.getInteger("scoretl");
    int bcounttl = prefs.getInteger("highscoretl");
    int sounds = prefs.getInteger("sound");
    /**
     * The back hit area matches where back.png is drawn at (20, 550).
     */
    Rectangle Backr = new Rectangle();
    protected OrthographicCamera camera;
    public Texture bg;
    public Texture score;
    public Texture back;
    TextureRegion bgregion;
    private BitmapFont font;
    private BitmapFont font2;
    Vector3 touchPos;
    Music ZombieRock;

    public ScoreState(Gamestatemanager gsm) {
        super(gsm);
        Backr.x = 20;
        Backr.y = 550;
        Backr.width = 116;
        Backr.height = 125;
        camera = new OrthographicCamera(Zomb.WIDTH, Zomb.HEIGHT);
        // With a y-down camera, the flipped fonts and touch coordinates use the same axis.
        camera.setToOrtho(true, Zomb.WIDTH, Zomb.HEIGHT);

        bg = new Texture("bgwin.jpg");
        score = new Texture("score.png");
        back = new Texture("back.png");
        bgregion = new TextureRegion(bg, 0, 0, 1280, 720);
        font = new BitmapFont(Gdx.files.internal("naftalinwincool.fnt"), true);
        font2 = new BitmapFont(Gdx.files.internal("naftalinwinscore.fnt"), true);
        bg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        score.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        back.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        touchPos = new Vector3();
        // This flag is global input state and stays set after this screen is gone.
        Gdx.input.setCatchBackKey(true);
        ZombieRock = Gdx.audio.newMusic(Gdx.files.internal("ZombieRock.wav"));
        // With sound off, the track is still loaded and later disposed, but never played.
        if (sounds == 1) {
            ZombieRock.setLooping(true);
            ZombieRock.play();
        }
    }

    @Override
    protected void handleInput() {

    }

    @Override
    public void update(float dt) {

    }

    @Override
    public void render(SpriteBatch sb) {
        camera.update();
        sb.setProjectionMatrix(camera.combined);
        sb.begin();

        sb.draw(bgregion,0,0,640,360,1280,720,1,1,180);
        sb.draw(score, Zomb.WIDTH - 869, 92);
        sb.draw(back, 20, 550);
        font.draw(sb,"Free Play mode", 497,367);
        // The x position shifts left as digits grow, so the number stays roughly centred. For
        // example, 7 goes to 613, 42 to 590, 305 to 570, and 1200 to 553. Negative values fall
        // into the first branch.
        if (bcount < 10) {
            xwincount = 613;
        } else if (bcount > 9 && bcount <100) {
            xwincount = 590;
        } else if(bcount > 99 && bcount <1000) {
            xwincount = 570;
        } else if (bcount > 999) {
            xwincount = 553;
        }
        font2.draw(sb, ""+bcount,xwincount,417);
        font.draw(sb, "Time Limit mode", 497, 487);
        // The time-limit best gets its x from its own digit count in the same way.
        if (bcounttl < 10) {xwincount = 613;} else if (bcounttl < 100) {xwincount = 590;}
        else if (bcounttl < 1000) {xwincount = 570;} else {xwincount = 553;}
        // Drawn 120 units below the free-play best, using the same font and x rule.
        font2.draw(sb, ""+bcounttl,xwincount,537);
        // The batch ends before the touch check, so switching and disposing never happen inside
        // begin and end.
        sb.end();
        if (Gdx.input.isTouched()) {
            touchPos.set(Gdx.input.getX(),Gdx.input.getY(),0);
            camera.unproject(touchPos);
            float touchx = touchPos.x;
            float touchy = touchPos.y;
            if (Backr.contains(touchx,touchy)) {
                // The new MenuState re-reads preferences from the store. This screen then frees
                // its own textures, fonts and track.
                gsm.push(new MenuState(gsm));
                dispose();
            }
        }
    }

    @Override
    public void dispose() {
        // Hides what MenuState showed with 16 just before opening this screen.
        GdxAppodeal.getInstance().hide(16);
        bg.dispose();
        score.dispose();
        font.dispose();
        font2.dispose();
        back.dispose();
        ZombieRock.dispose();
    }
}
