/*
 * Runs one round of a tap game on a 16-cell grid: tapping a zombie scores a point and moves it, or
 * its alternate form, to a random free cell, while tapping a survivor costs one survivor. All work
 * happens inside render, once per frame, in a fixed order: count down timers, pick the stage from
 * the score, draw the board, handle zombie taps and survivor spawns, handle survivor taps, check
 * for game over, register ad callbacks, handle power-ups and the gift, then draw overlays and
 * pause. Each object is tracked twice, by a cell name such as "pos7" and by a Rectangle, and the
 * two must change together. A hidden object is parked at -10000 with a marker name outside
 * "pos1"–"pos16". When the survivor count drops below zero the score is saved to Preferences and a
 * lose or win state is pushed.
 */
package com.galtavio.game.States;

import com.appodeal.gdx.GdxAppodeal;
import com.appodeal.gdx.callbacks.InterstitialCallback;
import com.appodeal.gdx.callbacks.RewardedVideoCallback;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.galtavio.game.Sprites.Girls;
import com.galtavio.game.Sprites.Icons;
import com.galtavio.game.Sprites.Zombies;

import java.util.Random;

/**
 * Flags in this class are Strings holding "True"/"False" (or "good"/"false"), not booleans, and
 * every reader compares them against those exact literals; any new assignment must use the same
 * literals.
 */
public class PlayState extends State{

    int Zombrandpos3;
    int Zombrandpos4;
    int Zombrandpos1;
    int sss;
    int randomChanseGirl;
    int randomChangeGirl;
    int randomChangePosGirl2;
    int randomChanseGirl2;
    int randomChangeGirl2;
    int FirstIntPosGirl2;
    int FirstIntPosGirl1;
    int randomChangeGirl3;
    int randomPosGirl2;
    int randomPosGirl;

    /**
     * Zombies hit so far; it picks the stage each frame and is saved as the score when the round
     * ends.
     */
    public int count = 0;
    int bonus;
    int randomss;
    int randomsszomb1;
    int randomsszomb2;
    int ynewzomb;
    int xnewzomb;
    int i;
    String nameposition;
    String WhatZombie;
    int RandomZombie;
    int randd;
    int touchstatus;
    TextureRegion ZombieRegion;
    int xnewgirl2;
    int ynewgirl2;
    int xnewgirl;
    int ynewgirl;
    TextureRegion region;
    /**
     * Bound for the roll that may move a second zombie after a hit; a roll of 1 out of 0–4 gives a
     * 1 in 5 chance.
     */
    int randchangeposz = 5;
    String nameFirstPositionG3;
    int Gir3appear = 10;
    String nameFirstPositionG1;
    String nameFirstPositionG2;


    int xold;
    String bonusname;


    /**
     * Survivors left, loaded from Preferences; each survivor tap takes one and a value below zero
     * ends the round.
     */
    int countgirl ;


    // КОнстанты для работы с подарками
    private static final int FRAME_PODAROK_COLS = 2;
    /**
     * The gift sheet splits into 2 columns by 1 row, so each of its two frames is half the sheet
     * wide.
     */
    private static final int FRAME_PODAROK_ROWS = 1;

    // Костанты для работы с выжившими
    private static final int FRAME_GIRL_COLS = 4;
    /**
     * Survivor sheets split into 4 columns by 1 row, so each animation has four frames.
     */
    private static final int FRAME_GIRL_ROWS = 1;

    //Anim for podarok
    Texture podarokSheet;
    TextureRegion[] podarokFrames;
    Animation<TextureRegion> podarokAnimation;
    SpriteBatch spriteBatchpodarok;
    /**
     * Grows by the frame time on every frame, and the gift animation loops over it, so the gift
     * keeps flashing.
     */
    float PodarokstateTime;
    TextureRegion currentFrame;

    //Anim for girl3
    Texture girl3kSheet;
    TextureRegion[] girl3Frames;
    Animation<TextureRegion> girl3Animation;
    SpriteBatch spriteBatchgirl3;
    /**
     * Advances only while the freeze is active and is set back to 0 otherwise, so the survivor
     * animation starts from its first frame on each freeze.
     */
    float Girl3stateTime;
    TextureRegion girl3currentFrame;


    //Anim for girl2
    Texture girl2kSheet;
    TextureRegion[] girl2Frames;
    Animation<TextureRegion> girl2Animation;
    SpriteBatch spriteBatchgirl2;
    float Girl2stateTime;
    TextureRegion girl2currentFrame;


    //Anim for girl1
    Texture girl1kSheet;
    TextureRegion[] girl1Frames;
    Animation<TextureRegion> girl1Animation;
    SpriteBatch spriteBatchgirl1;
    float Girl1stateTime;
    TextureRegion girl1currentFrame;




    /**
     * Field initialisers such as these run after super(gsm) returns and before the constructor
     * body, so Gdx must already be set up when a PlayState is built.
     */
    Texture back = new Texture("back.png");
    Texture playback = new Texture("replay.png");
    Texture Play = new Texture("playb.png");


    private Texture finishOverlay;
    private Texture bg;
    private Texture Zcount;
    private Texture Gcount;
    private Texture Zombsmall4;
    private Texture Girlsmall1;
    private Texture Place;


    /**
     * Drawn as a full-screen dimming layer for the gift and pause screens; the constructor sets
     * Repeat wrapping so it tiles.
     */
    Texture Overlay = new Texture(Gdx.files.internal("over.png"));
    Texture getbonus = new Texture(Gdx.files.internal("get.png"));
    Texture no = new Texture(Gdx.files.internal("no.png"));
    Texture circle = new Texture(Gdx.files.internal("circle.png"));
    Texture bonusgirl = new Texture(Gdx.files.internal("bonusgirl.png"));
    Texture bigfonar = new Texture(Gdx.files.internal("bigfonar.png"));
    Texture bigfreeze = new Texture(Gdx.files.internal("bigfreeze.png"));
    Texture girl_happy = new Texture(Gdx.files.internal("girl_happy.png"));




    /**
     * Shared settings store, also written at the end of the round with score, highscore and
     * freeplay.
     */
    Preferences prefs = Gdx.app.getPreferences("My Preferences");

    /**
     * Read only once, when the state is built, so a change to these settings takes effect in the
     * next PlayState; a value of 1 enables vibration or sound.
     */
    int vibrs = prefs.getInteger("vibr");
    int sounds = prefs.getInteger("sound");



    Music ZombieLoop;
    Sound Smash;
    Sound Smashg;
    Music Zomb1m;
    Music magic;
    Music Freezes;
    Music Fon;

    float deltatime;
    /**
     * Seconds left on the freeze; it falls by the frame time on every frame, so it is already
     * negative after the first frame, and the freeze button only accepts a tap while it is below
     * zero.
     */
    float totalTimeFreeze;
    float totalTimeFonarik;
    /**
     * Counts down from 33 once a gift is rolled; the gift is shown only while it lies between 0
     * and 12.
     */
    float Podaroktime;
    /**
     * Delay before the reward screen closes; a touch resets it to 0.2 s and it counts down only
     * after that.
     */
    float Overtime;

    /**
     * Texture holders for the zombie, survivor and icon sprites; the Rectangles below carry their
     * positions.
     */
    public Zombies Zombies;
    public Girls Girls;
    public Girls Girls2;
    public Girls Girls3;
    public Girls Girlr2_big;
    public Icons Freeze;
    public Icons Icons;
    public Icons Fonarik;

    private BitmapFont font;
    private BitmapFont fontbonus;
    private BitmapFont fontbonus2;


    private BitmapFont fontg;
    private BitmapFont fontt;
    private BitmapFont fontf;
    private BitmapFont fontcount;
    private BitmapFont fonttotaltime;
    private BitmapFont fontitalik;


    // ТОучПозиция для нажатия

    Vector3 touchPos;

    // проверка на паузу или отключение паузы
    String Pauses;

    //Всё что касается зомби.

    Rectangle Zomb, Zomb2, Zomb3, Zomb4, Zomb5, Zomb6, Zomb7, Zomb8;

    //Значение позиций зомби.

    int x1 = 61;
    /**
     * Grid columns, 200 px apart starting at x 61: 61, 261, 461, 661, 861 and 1061.
     */
    int pos1x = x1;
    int x2 = 261;
    int pos2x = x2;
    int x3 = 461;
    int pos3x = x3;
    int x4 = 661;
    int pos4x = x4;
    int x5 = 861;
    int pos5x = x5;
    int x6 = 1061;
    int pos6x = x6;

    /**
     * Grid rows, 200 px apart starting at y 122: 122, 322 and 522, measured downward because the
     * camera is y-down.
     */
    int y1 = 122;
    int pos1y = y1;
    int y2 = 322;
    int pos2y = y2;
    int y3 = 522;
    int pos3y = y3;

    /**
     * Cell coordinates as {x, y}; for example pos8 is {461, 522}, the third column and third row.
     */
    int[] pos1 = {pos1x, pos1y};
    int[] pos2 = {pos1x, pos2y};
    int[] pos3 = {pos2x, pos1y};
    int[] pos4 = {pos2x, pos2y};
    int[] pos5 = {pos2x, pos3y};
    int[] pos6 = {pos3x, pos1y};
    int[] pos7 = {pos3x, pos2y};
    int[] pos8 = {pos3x, pos3y};
    int[] pos9 = {pos4x, pos1y};
    int[] pos10 = {pos4x, pos2y};
    int[] pos11 = {pos4x, pos3y};
    int[] pos12 = {pos5x, pos1y};
    int[] pos13 = {pos5x, pos2y};
    int[] pos14 = {pos5x, pos3y};
    /**
     * pos15 is the only cell in the sixth column, at (1061, 522), while pos16 completes the first
     * column at (61, 522).
     */
    int[] pos15 = {pos6x, pos3y};
    int[] pos16 = {pos1x, pos3y};

    // Номера позиций для рандома состояний воители и плохого зомби
    int Zombie1Change = 2;
    /**
     * Bounds for the swap rolls; a zombie switches to its alternate form only on a roll of 1, so a
     * bound of n gives a 1 in n chance, e.g. 2 gives one tap in two.
     */
    int Zombie4Change = 2;
    int Zombie3Change = 2;
    /**
     * Bound for the roll that brings the hidden first survivor onto the board; stages lower it
     * from 15 down to 3.
     */
    int Chance1gup = 15;
    /**
     * Bound for the roll that moves a visible first survivor to a new cell.
     */
    int ChangeFirstGirl = 6;
    int ChangeFirstGirl3 = 15;

    /**
     * Cell names indexed by rand.nextInt(16); every cell lookup below maps one of these names to a
     * posN array.
     */
    String[] positions = {"pos1", "pos2", "pos3", "pos4", "pos5", "pos6", "pos7", "pos8", "pos9", "pos10", "pos11", "pos12", "pos13", "pos14", "pos15", "pos16"};

    // Первые позиции которые стартуют в игре.
    String namePosZombie1 = "pos1";
    String namePosZombie2 = "pos5";
    String namePosZombie3 = "pos7";
    String namePosZombie4 = "pos9";
    String namePosZombie5 = "pos13";


    /**
     * Marker names outside the 16 cells; each alternate pair shares one marker (zombies 1/6 pos25,
     * 4/7 pos26, 3/8 pos27), and in every pair exactly one member holds it, which tells the code
     * which member is hidden.
     */
    String namePosZombie6 = "pos25";
    String namePosZombie7 = "pos26";
    String namePosZombie8 = "pos27";

    /**
     * Hidden markers for the survivors; survivor 1 is hidden when its name is pos22 and survivor 2
     * when it is pos23.
     */
    String namePosGirl1 = "pos22";
    String namePosGirl2 = "pos23";
    String namePosGirl3 = "pos24";



    /**
     * Same pair of bounds as Chance1gup and ChangeFirstGirl, but for the second survivor.
     */
    int ChangeFirstGirl2 = 6;
    int Chanceg2up = 15;

    //Значение стартовых позиции з0мби 6-8.
    int xnewz6 = -10000, ynewz6 = -10000, xnewz7 = -10000, ynewz7 = -10000, xnewz8 = -10000, ynewz8 = -10000;


// Значение позиций воители и второй воители

    int xnewg1 = -10000, ynewg1 = -10000, xnewg2 = -10000, ynewg2 = -10000, xnewg3 = -10000, ynewg3 = -10000, xnewg2b = -10000, ynewg2b = -10000;

    /**
     * Starting coordinates must match the starting names above; for example zombie 3 starts at
     * "pos7", which is (461, 322).
     */
    int xnewz2 = 261, xnewz3 = 461, xnewz5 = 861, xnewz1 = 61, xnewz4 = 661;
    int ynewz2 = 522, ynewz3 = 322, ynewz5 = 322, ynewz1 = 122, ynewz4 = 122;

    /**
     * xnew/ynew hold the cell for the tapped zombie; xneww/yneww hold the cell for the optional
     * second zombie move.
     */
    int xnew, ynew;
    int xneww, yneww;

    /**
     * "True" while the gift screen is up; it blocks zombie and survivor taps.
     */
    String overstatus ="False";


    /**
     * Survivor hit boxes; they start at -10000 and so stay off screen until a spawn roll places
     * them.
     */
    Rectangle Girlr,Girlr2,Girlr3, Girlr2_bigr, Podarokr, Freezer, Fonarikr, finishOverlayr;
    Rectangle Nor, Getr, Playr, Pauser, Backr, Playbackr;

    /**
     * Set from count at the start of every frame; the stage branches compare it against the
     * literal stage names.
     */
    String stage;


    /**
     * "True" while the No / Get bonus buttons are shown after a gift tap.
     */
    String touchpod ="False";
    /**
     * "True" once the reward screen has been touched, which starts the Overtime countdown.
     */
    String Touchafterpod;
    /**
     * "True" while the "+1 / Tap to resume" reward screen is shown; ad callbacks and the
     * free-bonus path set it.
     */
    String Podarokgetin ="False";



    /**
     * Cell the last tapped zombie left; later picks exclude it, so nothing lands where a zombie
     * has just vanished.
     */
    String oldpos;
    /**
     * Cells the survivors held before their last move, excluded from picks in the same way as
     * oldpos.
     */
    String oldposg1;
    String oldposg2;
    String oldposg3;


    /**
     * Written by the rewarded-video callbacks: "True" after a load, "False" after a failure, show,
     * finish or close.
     */
    String getrevvideo ="False";


    /**
     * One generator seeded with the clock and used for every roll in the round.
     */
    Random rand = new Random(System.currentTimeMillis());


    /**
     * Set to "True" when neither ad type is loaded on Get bonus, so the reward is granted at once;
     * it is set back right after.
     */
    String Freebonus = "False";

    /**
     * "Loaded" or "Loaded False", sampled from the ad SDK on every touched frame.
     */
    String videoload;
    String interstitialload;


    int xg1 = -10000;
    int posg1x = xg1;
    int yg1 = -10000;
    int posg1y = yg1;
    int xg2 = -10000;
    int posg2x = xg2;
    int yg2 = -10000;
    int posg2y = yg2;

    /**
     * Y position of the survivor count text: 36 when the count is below 3, otherwise 34.
     */
    int yfg = 34;

    /**
     * Timer values taken when pause is tapped; while paused they are copied back each frame so the
     * timers do not run down.
     */
    float timefreezenow;
    float timefonnow;




    /**
     * Charges of each power-up, loaded from Preferences; activating one spends a charge and a
     * reward adds one.
     */
    int Freezecount;
    int Fonarikcount;



    /**
     * "True" while the flashlight is active; the freeze cannot start while it is on, and the
     * flashlight cannot start during a freeze.
     */
    String Fonarika ="False";

    /**
     * Stored highscore; reaching or passing it at the end of the round pushes the win state.
     */
    int bcount;


    /**
     * "True" while the freeze is active; survivors then play their animation instead of the still
     * sprite and cannot be tapped.
     */
    String Freezea= "False";



    /**
     * Roll taken on each Get bonus tap.
     */
    int mediachance;

    int numvideo =0;
    /**
     * Roll that decides whether activating a power-up also starts a gift.
     */
    int podarokchance =10;
    /**
     * "True" from a successful gift roll until the gift expires, is tapped or is answered.
     */
    String Podarokstatus="False";
    /**
     * "True" while the gift is being drawn and "False" once its time runs out.
     */
    String Podarokstatusactive="False";



    /**
     * null until the first frame; "good" lets zombie 1, 4 or 3 turn into its alternate form.
     */
    String StatusZ6;
    String StatusZ7;
    String StatusZ8;

    /**
     * null until the first frame; "good" lets that survivor spawn and move.
     */
    String StatusG1;
    String StatusG2;
    String StatusG3;







    /**
     * Loads the saved counters, builds the camera, animations, textures, audio, fonts and hit
     * boxes, and starts the music when sound is on.
     */
    public PlayState(Gamestatemanager gsm){
        super(gsm);

        // Preferences.getInteger returns 0 for a missing key, so with nothing saved the round
        // starts with 0 survivors and the first survivor tap ends it.
        countgirl = prefs.getInteger("countgirl");
        Freezecount = prefs.getInteger("Freezecount");
        Fonarikcount = prefs.getInteger("Fonarikcount");
        // Loaded once here and compared with count when the round ends.
        bcount = prefs.getInteger("highscore");




        // The name is written in full because the field Zomb hides the class of that name here;
        // setToOrtho(true, …) makes y grow downward, as in screen touch coordinates, so unproject
        // gives y-down board positions.
        camera = new OrthographicCamera(com.galtavio.game.Zomb.WIDTH, com.galtavio.game.Zomb.HEIGHT);
        camera.setToOrtho(true, com.galtavio.game.Zomb.WIDTH, com.galtavio.game.Zomb.HEIGHT);

            //анимация доброй девочки 3
        girl3kSheet = new Texture(Gdx.files.internal("gerl3sheet.png"));
        // Each sheet is one row of four equal frames, so a 640-px-wide sheet gives 160-px frames.
        // All three girl sheets are split with the same column and row constants, so they must
        // share that layout.
        TextureRegion[][] tmpgirl3 = TextureRegion.split(girl3kSheet, girl3kSheet.getWidth() / FRAME_GIRL_COLS, girl3kSheet.getHeight() / FRAME_GIRL_ROWS);
        // One slot per cell of the split grid: 4 × 1 = 4 frames.
        girl3Frames = new TextureRegion[FRAME_GIRL_COLS * FRAME_GIRL_ROWS];
        int indexg3 = 0;
        // Copies the 2-D split result row by row into a flat array, in the frame order that
        // Animation expects.
        for (int ig3 = 0; ig3 < FRAME_GIRL_ROWS; ig3++) {
            for (int jg3 = 0; jg3 < FRAME_GIRL_COLS; jg3++) {
                girl3Frames[indexg3++] = tmpgirl3[ig3][jg3];
            }
        }
        // 0.09 s per frame, so the four frames last 0.36 s; render reads it without looping, so it
        // then holds the last frame until the state time is reset.
        girl3Animation = new Animation(0.09f, girl3Frames);
        spriteBatchgirl3 = new SpriteBatch();
        Girl3stateTime = 0f;


            //анимация доброй девочки2

        girl2kSheet = new Texture(Gdx.files.internal("gerl2sheet.png"));
        TextureRegion[][] tmpgirl2 = TextureRegion.split(girl2kSheet, girl2kSheet.getWidth() / FRAME_GIRL_COLS, girl2kSheet.getHeight() / FRAME_GIRL_ROWS);
        girl2Frames = new TextureRegion[FRAME_GIRL_COLS * FRAME_GIRL_ROWS];
        int indexg2 = 0;
        for (int ig2 = 0; ig2 < FRAME_GIRL_ROWS; ig2++) {
            for (int jg2 = 0; jg2 < FRAME_GIRL_COLS; jg2++) {
                girl2Frames[indexg2++] = tmpgirl2[ig2][jg2];
            }
        }
        girl2Animation = new Animation(0.09f, girl2Frames);
        spriteBatchgirl2 = new SpriteBatch();
        Girl2stateTime = 0f;

            //анимация доброй девочки1




        girl1kSheet = new Texture(Gdx.files.internal("gerl1sheet.png"));
        TextureRegion[][] tmpgirl1 = TextureRegion.split(girl1kSheet, girl1kSheet.getWidth() / FRAME_GIRL_COLS, girl1kSheet.getHeight() / FRAME_GIRL_ROWS);
        girl1Frames = new TextureRegion[FRAME_GIRL_COLS * FRAME_GIRL_ROWS];
        int indexg1 = 0;
        for (int ig1 = 0; ig1 < FRAME_GIRL_ROWS; ig1++) {
            for (int jg1 = 0; jg1 < FRAME_GIRL_COLS; jg1++) {
                girl1Frames[indexg1++] = tmpgirl1[ig1][jg1];
            }
        }
        girl1Animation = new Animation(0.09f, girl1Frames);
        spriteBatchgirl1 = new SpriteBatch();
        Girl1stateTime = 0f;


        // Repeat wrapping lets the overlay be drawn with a 1280 × 720 source region that tiles the
        // smaller texture across the screen.
        Overlay.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);


        podarokSheet = new Texture(Gdx.files.internal("podarokanim.png"));
        // Two frames, each half the width of the gift sheet.
        TextureRegion[][] tmp = TextureRegion.split(podarokSheet, podarokSheet.getWidth() / FRAME_PODAROK_COLS, podarokSheet.getHeight() / FRAME_PODAROK_ROWS);
        podarokFrames = new TextureRegion[FRAME_PODAROK_COLS * FRAME_PODAROK_ROWS];
        int index = 0;
        for (int i = 0; i < FRAME_PODAROK_ROWS; i++) {
            for (int j = 0; j < FRAME_PODAROK_COLS; j++) {
                podarokFrames[index++] = tmp[i][j];
            }
        }
        // 0.5 s per frame, looped in render, so the gift flips between its two frames once a
        // second.
        podarokAnimation = new Animation(0.5f, podarokFrames);
        spriteBatchpodarok = new SpriteBatch();
        PodarokstateTime = 0f;

        // ТУТ НИЖЕ СТАРТОВЫЕ ЗНАЧЕНИЯ ЭКРАНОВ ПОБЕДЫ и Паузы и ИГРОВОГО СТОЛА

        touchPos = new Vector3();

        // Textures for the finish overlay, background, HUD counters and the empty-cell image.
        finishOverlay = new Texture("overlay.png");
        bg = new Texture("bg.jpg");
        Zcount = new Texture("zcount.png");
        Gcount = new Texture("gcount.png");
        Zombsmall4 = new Texture ("small/zomb4_small.png");

        Girlsmall1 = new Texture ("small/girl1_small.png");
        Place = new Texture ("place.png");


        // РЕГИОН для игрового стола
        region = new TextureRegion(bg, 0,0,1280, 720);



        // ТУТ НИЖЕ ЗВУКОВОЙ БЛОК

        ZombieLoop = Gdx.audio.newMusic(Gdx.files.internal("ZombieRock.wav"));
        // Background loop; it starts below only when sound is enabled.
        ZombieLoop.setLooping(true);
        // Hit sounds for zombies and survivors; each play() call is itself gated on sounds == 1.
        Smash = Gdx.audio.newSound(Gdx.files.internal("Smash1.mp3"));
        Smashg = Gdx.audio.newSound(Gdx.files.internal("Smashg.mp3"));
        Zomb1m = Gdx.audio.newMusic(Gdx.files.internal("zomb1.mp3"));
        magic = Gdx.audio.newMusic(Gdx.files.internal("magic.mp3"));
        Zomb1m.setLooping(true);
        Freezes =  Gdx.audio.newMusic(Gdx.files.internal("freeze.mp3"));
        Fon = Gdx.audio.newMusic(Gdx.files.internal("fon.mp3"));


        // With sound off the music volumes are set to 0, so later play() calls on these tracks
        // stay silent.
        if (sounds == 0) {
            Freezes.setVolume(0);
            Fon.setVolume(0);



            magic.setVolume(0);
            Zomb1m.setVolume(0);
            ZombieLoop.setVolume(0);

        }else {
            // Music tracks start at construction only when sound is on.
            Zomb1m.play();
            ZombieLoop.play();
        }



        // Sprite holders; their textures are read for drawing and their dispose methods run in
        // dispose().
        Zombies = new Zombies(1, 1);
        Girls = new Girls(1, 1);
        Girls2 = new Girls(1, 1);
        Freeze = new Icons(1, 1);
        Fonarik = new Icons(1, 1);


// Текстовый блок


        font = new BitmapFont(Gdx.files.internal("naftalin.fnt"), true);
        font.setColor(Color.BLACK);


        // Every font is loaded with flip set to true to match the y-down camera, otherwise text
        // would draw upside down.
        fontbonus = new BitmapFont(Gdx.files.internal("naftalinbonus.fnt"), true);
        fontbonus2 = new BitmapFont(Gdx.files.internal("naftalinbonus2.fnt"), true);

        fontg = new BitmapFont(Gdx.files.internal("naftaling.fnt"), true);
        fontg.setColor(Color.WHITE);

        fontt = new BitmapFont(Gdx.files.internal("naftalint.fnt"), true);
        fontf = new BitmapFont(Gdx.files.internal("naftalinf.fnt"), true);

        fontcount  = new BitmapFont(Gdx.files.internal("count.fnt"), true);
        fonttotaltime  = new BitmapFont(Gdx.files.internal("totaltime.fnt"), true);
        fontitalik = new BitmapFont(Gdx.files.internal("naftalinfitalik.fnt"), true);

// РЕКТАНГЛЫ ГЕТТЕРЫ ИГРА


        Zomb = new Rectangle();
        // Each hit box starts at its zombie's starting cell and is sized to that zombie's sprite;
        // boxes stay under 200 px wide and tall, so boxes in different cells never overlap.
        Zomb.x = xnewz1;
        Zomb.y = ynewz1;
        Zomb.width = 158;
        Zomb.height = 174;

        Zomb2 = new Rectangle();
        Zomb2.x = xnewz2;
        Zomb2.y = ynewz2;
        Zomb2.width = 154;
        Zomb2.height = 170;

        Zomb3 = new Rectangle();
        Zomb3.x = xnewz3;
        Zomb3.y = ynewz3;
        Zomb3.width = 163;
        Zomb3.height = 176;

        Zomb4 = new Rectangle();
        Zomb4.x = xnewz4;
        Zomb4.y = ynewz4;
        Zomb4.width = 160;
        Zomb4.height = 167;

        Zomb5 = new Rectangle();
        Zomb5.x = xnewz5;
        Zomb5.y = ynewz5;
        Zomb5.width = 149;
        Zomb5.height = 159;

        // Zombies 6–8 start at -10000 and only move onto the grid when a swap roll brings them in.
        Zomb6 = new Rectangle();
        Zomb6.x = xnewz6;
        Zomb6.y = ynewz6;
        Zomb6.width = 163;
        Zomb6.height = 186;


        Zomb7 = new Rectangle();
        Zomb7.x = xnewz7;
        Zomb7.y = ynewz7;
        Zomb7.width = 144;
        Zomb7.height = 161;


        Zomb8 = new Rectangle();
        Zomb8.x = xnewz8;
        Zomb8.y = ynewz8;
        Zomb8.width = 153;
        Zomb8.height = 166;


        // Same sizing rule as the zombie boxes: under 200 px, so a survivor box never overlaps
        // another cell.
        Girlr = new Rectangle();
        Girlr.x = xnewg1;
        Girlr.y = ynewg1;
        Girlr.width = 160;
        Girlr.height = 174;

        Girlr2 = new Rectangle();
        Girlr2.x = xnewg2;
        Girlr2.y = ynewg2;
        Girlr2.width = 155;
        Girlr2.height = 165;

        Girlr3 = new Rectangle();
        Girlr3.x = xnewg3;
        Girlr3.y = ynewg3;
        Girlr3.width = 162;
        Girlr3.height = 174;


        // Large survivor box, parked off screen.
        Girlr2_bigr= new Rectangle();
        Girlr2_bigr.x = xnewg2b;
        Girlr2_bigr.y = ynewg2b;
        Girlr2_bigr.width = 400;
        Girlr2_bigr.height = 409;


        // Finish overlay box, parked off screen.
        finishOverlayr = new Rectangle();
        finishOverlayr.x = -10000;
        finishOverlayr.y = -10000;
        finishOverlayr.width = 400;
        finishOverlayr.height = 409;


        Freezer = new Rectangle();


        // Freeze button at the right edge; its charge badge is drawn 50 px to the right and 10 px
        // above.
        Freezer.x = 1140;
        Freezer.y = 100;
        Freezer.width = 100;
        Freezer.height = 100;



        Podarokr = new Rectangle();
        // The gift box stays off screen until the gift is drawn at (575, 3).
        Podarokr.x = -10000;
        Podarokr.y = -10000;
        Podarokr.width = 100;
        Podarokr.height = 100;


        Fonarikr = new Rectangle();


        // Flashlight button, 130 px below the freeze button.
        Fonarikr.x = 1140;
        Fonarikr.y = 230;
        Fonarikr.width = 100;
        Fonarikr.height = 100;



        Nor= new Rectangle();

        // Placed at minus its own size, so the whole box is off screen until the gift prompt moves
        // it to (321, 480).
        Nor.x = -289;
        Nor.y = -105;
        Nor.width = 289;
        Nor.height = 105;


        Getr= new Rectangle();

        // Get bonus box, off screen until the prompt moves it to (650, 480).
        Getr.x = -1150;
        Getr.y = -1150;
        Getr.width = 285;
        Getr.height = 106;

        Playr= new Rectangle();

        // Resume, menu and restart boxes stay off screen until the pause screen moves them on.
        Playr.x = -1000;
        Playr.y = -1000;
        Playr.width = 119;
        Playr.height = 127;

        Pauser= new Rectangle();

        // Pause box, over the "||" glyph drawn at (200, 23).
        Pauser.x = 200;
        Pauser.y = 23;
        Pauser.width = 40;
        Pauser.height = 70;

        Backr= new Rectangle();

        // Menu button box, parked until the pause screen shows.
        Backr.x = -1000;
        Backr.y = -1000;
        Backr.width = 116;
        Backr.height = 125;

        Playbackr= new Rectangle();

        Playbackr.x = -1000;
        Playbackr.y = -1000;
        Playbackr.width = 118;
        Playbackr.height = 127;








        // Asks the ad SDK to cache ads of type 128, the type checked with isLoaded(128) and shown
        // first on Get bonus.
        GdxAppodeal.getInstance().cache(128);


        // Linear filtering smooths textures drawn at a scale other than 1.
        no.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Play.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        playback.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        back.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Zombsmall4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Zcount.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Gcount.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Girlsmall1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bg.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bonusgirl.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        getbonus.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        girl3kSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        podarokSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bigfonar.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bigfreeze.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        girl3kSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        girl2kSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        girl1kSheet.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Overlay.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        circle.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        girl_happy .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Survivor and glow textures come from the Girls holder only.
        Girls.getGirls().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Girls.getGirls2().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Girls.getGirls3().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Girls.getGirls3light().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);





        // Eight zombie textures from the single Zombies holder.
        Zombies.getZombie().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Zombies.getZombie2().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Zombies.getZombie3().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Zombies.getZombie4().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Zombies.getZombie5().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Zombies.getZombie6().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Zombies.getZombie7().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Zombies.getZombie8().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


    }



    /**
     * Left empty; every touch is polled inside render instead.
     */
    @Override
    public void handleInput() {





    }

    /**
     * Left empty; timers and game logic advance inside render.
     */
    @Override
    public void update(float dt) {

    }

    /**
     * Runs one whole frame: timers, stage, board drawing, touch handling, ad callbacks, power-ups,
     * overlays and pause; each part reads flags the earlier parts set in the same frame.
     */
    @Override
    public void render(SpriteBatch sb) {


        // Updates the y-down projection and gives it to the batch before any drawing.
        camera.update();
        sb.setProjectionMatrix(camera.combined);


        // Frame time used for every countdown in this frame.
        float deltaTime = Gdx.graphics.getDeltaTime();
        PodarokstateTime += Gdx.graphics.getDeltaTime();
        // Looped read, so the gift frame cycles without end.
        currentFrame = podarokAnimation.getKeyFrame(PodarokstateTime, true);

        //Анимация доброго Выжившего

        girl3currentFrame = girl3Animation.getKeyFrame(Girl3stateTime, false);
       // Non-looping reads; once the state time passes 0.36 s each survivor holds its last frame.
       girl2currentFrame = girl2Animation.getKeyFrame(Girl2stateTime, false);
        girl1currentFrame = girl1Animation.getKeyFrame(Girl1stateTime, false);

       // All three timers fall on every frame, whatever the state; a negative freeze or flashlight
       // timer is what makes its button usable.
       totalTimeFreeze -= deltaTime;
        totalTimeFonarik -=deltaTime;
        Podaroktime -=deltaTime;
        // Integer split for display; for example 8.7 s gives minutes 0 and seconds 8, shown as "0
        // : 08".
        int minutes = (int)totalTimeFreeze / 60;
        int seconds = (int)totalTimeFreeze % 60;
        int minutesf = (int)totalTimeFonarik / 60;
        int secondsf = (int)totalTimeFonarik % 60;



        // Блок управления станциями игры

        if (count < 10){
            // Stage thresholds on count: below 10 is Stage 1, then up to 25, 40, 60, 80 and 100;
            // for example count 30 gives Stage 3.
            stage = "Stage 1";
        }else if (count > 10 && count < 25){
            stage = "Stage 2";
        }else if(count > 25 && count <40){
            stage = "Stage 3";
        }else if(count > 40 && count <60){
            stage = "Stage 4";
        }else if(count > 60 && count <80){
            stage = "Stage 5";
        }else if(count > 80 && count <100){
            stage = "Stage 6";
        }else if(count > 100){
            stage = "Stage 7";
        }


        // Log level is set again on every frame.
        Gdx.app.setLogLevel(Application.LOG_INFO);

            // Each stage sets the flags and roll bounds for that stage; Stage 1 resets only the
            // Status flags, so the bounds keep whatever a later stage last set.
            if( stage == "Stage 1"){
                    StatusZ6 = "false";
                    StatusZ7 = "false";
                    StatusZ8 = "false";

                    StatusG1 = "false";
                    StatusG2 = "false";
                    StatusG3 = "false";

            }else if( stage == "Stage 2"){
                // Stage 2 enables only the first survivor; the second assignment wins, leaving a 1
                // in 8 spawn roll.
                StatusG1 = "good";

                Chance1gup = 5;
                Chance1gup = 8;


            }else if(stage == "Stage 3"){
                // Stage 3 enables the alternate zombies 6 and 7 and raises their swap bounds to
                // 20, a 1 in 20 chance per tap.
                StatusG1 = "good";

                StatusZ6 = "good";
                StatusZ7 = "good";


                Zombie1Change = 20;
                Zombie4Change = 20;
                Chance1gup = 3;
                ChangeFirstGirl= 5;



            }else if(stage == "Stage 4"){
                // Stage 4 adds the second survivor and zombie 8; all swap bounds become 17.
                StatusG1 = "good";
                StatusG2 = "good";

                StatusZ6 = "good";
                StatusZ7 = "good";
                StatusZ8 = "good";




                Zombie1Change = 17;
                Zombie4Change = 17;
                Zombie3Change = 17;
                Chance1gup = 3;
                Chanceg2up = 6;
                ChangeFirstGirl= 3;
                ChangeFirstGirl2 = 3;


            }else if(stage == "Stage 5"){
                // Stage 5 adds the third survivor; swap bounds fall to 10 and survivor move bounds
                // to 4.
                StatusG1 = "good";
                StatusG2 = "good";
                StatusG3 = "good";

                StatusZ6 = "good";
                StatusZ7 = "good";
                StatusZ8 = "good";

                Zombie1Change = 10;
                Zombie4Change = 10;
                Zombie3Change = 10;
                Chance1gup = 3;
                Chanceg2up = 3;
                ChangeFirstGirl= 4;
                ChangeFirstGirl2 = 4;
                ChangeFirstGirl3 = 4;


            }else if(stage == "Stage 6"){
                StatusG1 = "good";
                StatusG2 = "good";
                StatusG3 = "good";



                StatusZ6 = "good";
                StatusZ7 = "good";
                StatusZ8 = "good";

                // Stage 6 swap chance: 1 in 7.
                Zombie1Change = 7;
                Zombie4Change = 7;
                Zombie3Change = 7;
                Chance1gup = 3;
                Chanceg2up = 3;
                ChangeFirstGirl= 3;
                ChangeFirstGirl2 = 3;
                ChangeFirstGirl3= 3;


            }else if(stage == "Stage 7"){
                StatusG1 = "good";
                StatusG2 = "good";
                StatusG3 = "good";


                StatusZ6 = "good";
                StatusZ7 = "good";
                StatusZ8 = "good";

                // Stage 7 swap chance: 1 in 2, so about half the taps on zombies 1, 3 and 4 turn
                // them into their alternate forms.
                Zombie1Change = 2;
                Zombie4Change = 2;
                Zombie3Change = 2;
                Chance1gup = 3;
                Chanceg2up = 3;
                ChangeFirstGirl= 3;
                ChangeFirstGirl2 = 3;
                ChangeFirstGirl3= 3;

            }


// ТУт нижу начинается блок, который отвечает за отрисовку всего, что касается игры



        sb.begin();
        // Background drawn at full size, rotated 180 degrees about its centre (640, 360).
        sb.draw(region, 0, 0, 640, 360, 1280, 720, 1, 1, 180);
        // HUD: zombie counter at top left, survivor counter at top right, with small icons over
        // them.
        sb.draw(Zcount, 20,10);
        sb.draw(Gcount, 1130,10);
        sb.draw(Zombsmall4, 20,13);
        sb.draw(Girlsmall1, 1130,7);
        // Glyph drawn over the Pauser box so the pause target is visible.
        fonttotaltime.draw(sb,"||",200,23 );
        font.draw(sb, ""+count, 80, 42);


        // Moves the survivor count by 2 px depending on whether it is below 3.
        if (countgirl<3){
            yfg = 36;
        }else{
            yfg = 34;
        }

        fontg.draw(sb, ""+countgirl, 1200, yfg);
        // Timers share the spot at (575, 33); the activation rules keep them from both being on,
        // and seconds below 10 get a leading zero.
        if (Freezea == "True") {
            if (seconds < 10) {
                fontt.draw(sb, "" + minutes + " : 0" + seconds, 575, 33);
            } else {
                fontt.draw(sb, "" + minutes + " : " + seconds, 575, 33);
            }

        }
        if (Fonarika == "True") {
            if (secondsf < 10) {
                fontf.draw(sb, "" + minutesf + " : 0" + secondsf, 575, 33);
            } else {
                fontf.draw(sb, "" + minutesf + " : " + secondsf, 575, 33);
            }

        }


        // Still survivor sprites are drawn only without a freeze; during a freeze their animation
        // frames are drawn later in the frame.
        if (Freezea=="False") {

            // Glow sprites go under the survivors, shifted left by 13, 14 and 24 px to centre
            // them.
            if (Fonarika == "True") {
                sb.draw(Girls.getGirls3light(), Girlr3.x-13, Girlr3.y);
                sb.draw(Girls.getGirls3light(), Girlr2.x-14, Girlr2.y);
                sb.draw(Girls.getGirls3light(), Girlr.x-24, Girlr.y);
            }
            sb.draw(Girls.getGirls(), Girlr.x, Girlr.y);
            sb.draw(Girls.getGirls2(), Girlr2.x, Girlr2.y);
            sb.draw(Girls.getGirls3(), Girlr3.x, Girlr3.y);



        }

        // All eight zombies are drawn every frame; the hidden ones sit at -10000 and so never
        // appear.
        sb.draw(Zombies.getZombie(), Zomb.x, Zomb.y);
        sb.draw(Zombies.getZombie2(), Zomb2.x, Zomb2.y);
        sb.draw(Zombies.getZombie3(), Zomb3.x, Zomb3.y);
        sb.draw(Zombies.getZombie4(), Zomb4.x, Zomb4.y);
        sb.draw(Zombies.getZombie5(), Zomb5.x, Zomb5.y);
        sb.draw(Zombies.getZombie6(), Zomb6.x, Zomb6.y);
        sb.draw(Zombies.getZombie7(), Zomb7.x, Zomb7.y);
        sb.draw(Zombies.getZombie8(), Zomb8.x, Zomb8.y);
        // Active icons always drawn here; when a charge count is 0, the inactive icon is drawn
        // over them later.
        sb.draw(Freeze.getFreezeActive(), Freezer.x, Freezer.y);
        sb.draw(Fonarik.getFonarikActive(), Fonarikr.x, Fonarikr.y);




        // Charge badges appear only while a charge remains.
        if (Freezecount>0) {
            sb.draw(circle, Freezer.x+50, Freezer.y-10);
            fontcount.draw(sb, ""+ Freezecount, Freezer.x+63, Freezer.y-3);
                     }

        if (Fonarikcount>0) {
            sb.draw(circle, Fonarikr.x+50, Fonarikr.y-10);
            fontcount.draw(sb, ""+ Fonarikcount, Fonarikr.x+63, Fonarikr.y-3);
        }

        // Board done; later overlays use their own begin/end pairs.
        sb.end();


// Конец отрисовки

        if (touchpod != "True" && Podarokgetin != "True"){
            // 1 only when neither the bonus prompt nor the reward screen is showing.
            touchstatus = 1;
        }else{
            touchstatus = 0;
        }

        // isTouched stays true on every frame a finger is down, so this block runs again on each
        // frame of a held touch; gift screen and pause both block it.
        if (Gdx.input.isTouched() && overstatus !="True" && Pauses != "True") {
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Converts screen pixels to board coordinates through the y-down camera.
            camera.unproject(touchPos);
            float touchx = touchPos.x;
            float touchy = touchPos.y;




            // One hit on any zombie triggers one cell pick, which the zombie-specific branches
            // below then share.
            if(Zomb.contains(touchx, touchy) || Zomb2.contains(touchx, touchy) || Zomb3.contains(touchx, touchy) || Zomb4.contains(touchx, touchy) || Zomb5.contains(touchx, touchy)|| Zomb6.contains(touchx, touchy) || Zomb7.contains(touchx, touchy)|| Zomb8.contains(touchx, touchy) ){


                // Up to 130 random tries for a free cell; if every try is rejected, nameposition
                // keeps the last rejected name and xnew/ynew keep their previous values.
                for (i=0; i < 130; i++) {

                    randomsszomb1 = rand.nextInt(16);

                        nameposition = positions[randomsszomb1];


                        // A cell is rejected if any zombie or survivor holds it or recently left
                        // it; the tapped zombie's own cell is among them, so it always moves away
                        // from the touch point.
                        if (nameposition == oldposg1
                                || nameposition == oldposg2
                                || nameposition == oldposg3
                                || nameposition == oldpos
                                || nameposition == nameFirstPositionG3
                                || nameposition == nameFirstPositionG1
                                || nameposition == nameFirstPositionG2
                                || nameposition == namePosGirl3
                                || nameposition == namePosGirl2
                                || nameposition == namePosGirl1
                                || nameposition == namePosZombie8
                                || nameposition == namePosZombie7
                                || nameposition == namePosZombie6
                                || nameposition == namePosZombie1
                                || nameposition == namePosZombie2
                                || nameposition == namePosZombie3
                                || nameposition == namePosZombie4
                                || nameposition == namePosZombie5
                                ) {

                                // Try another random cell.
                                continue;
                        }

                    // Name-to-coordinate lookup; for example "pos10" gives (661, 322).
                    if (nameposition.equals("pos1")) {
                        xnew = pos1[0];
                       ynew = pos1[1];
                   }

                    if (nameposition.equals("pos2")) {
                        xnew = pos2[0];
                        ynew = pos2[1];
                    }
                    if (nameposition.equals("pos3")) {
                        xnew = pos3[0];
                        ynew = pos3[1];
                    }
                    if (nameposition.equals("pos4")) {
                        xnew = pos4[0];
                        ynew = pos4[1];
                    }
                    if (nameposition.equals("pos5")) {
                        xnew= pos5[0];
                        ynew = pos5[1];
                    }
                    if (nameposition.equals("pos6")) {
                        xnew= pos6[0];
                        ynew = pos6[1];
                    }
                    if (nameposition.equals("pos7")) {
                        xnew = pos7[0];
                        ynew = pos7[1];
                    }
                    if (nameposition.equals("pos8")) {
                        xnew = pos8[0];
                        ynew = pos8[1];
                    }
                    if (nameposition.equals("pos9")) {
                        xnew = pos9[0];
                        ynew = pos9[1] ;
                    }
                    if (nameposition.equals("pos10")) {
                        xnew = pos10[0];
                        ynew = pos10[1];
                    }
                    if (nameposition.equals("pos11")) {
                        xnew = pos11[0];
                        ynew = pos11[1];
                    }
                    if (nameposition.equals("pos12")) {
                        xnew = pos12[0];
                        ynew = pos12[1];
                    }
                    if (nameposition.equals("pos13")) {
                        xnew = pos13[0];
                        ynew = pos13[1];
                    }
                    if (nameposition.equals("pos14")) {
                        xnew = pos14[0];
                        ynew = pos14[1];
                    }
                    if (nameposition.equals("pos15")) {
                        xnew = pos15[0];
                        ynew = pos15[1];
                    }
                    if (nameposition.equals("pos16")) {
                        xnew = pos16[0];
                        ynew = pos16[1];
                    }


                    // First free cell wins.
                    break;


                }



                // Zombie 1 moves to the picked cell; on a swap roll of 1 with zombie 6 enabled,
                // zombie 6 appears there instead and zombie 1 is parked with the pair marker.
                if (Zomb.contains(touchx, touchy)) {
                    WhatZombie = "Zomb1";

                    // Remembered so the next pick avoids the cell just left.
                    oldpos = namePosZombie1;
                    // Roll in 0..Zombie1Change-1; for example with 20 only a 1 swaps, a 1 in 20
                    // chance.
                    Zombrandpos1 = rand.nextInt(Zombie1Change);
                    if (Zombrandpos1 == 1 && StatusZ6 == "good") {
                        namePosZombie6 = nameposition;
                        namePosZombie1 = "pos25";

                        xnewz6 = xnew;
                        ynewz6 = ynew;

                        // Parked off screen with the marker name, so the second-move code skips
                        // it.
                        xnewz1 = -10000;
                        ynewz1 = -10000;

                        Zomb6.setPosition(xnewz6, ynewz6);
                        Zomb.setPosition(xnewz1, ynewz1);


                    } else {
                        // No swap: zombie 1 moves and zombie 6 stays hidden.
                        namePosZombie1 = nameposition;
                        namePosZombie6 = "pos25";

                        xnewz1 = xnew;
                        ynewz1 = ynew;

                        xnewz6 = -10000;
                        ynewz6 = -10000;

                        Zomb6.setPosition(xnewz6, ynewz6);
                        Zomb.setPosition(xnewz1, ynewz1);


                    }

                    // One point per zombie hit; this drives the stage.
                    count ++;
                    // Sound plays only when enabled in settings.
                    if (sounds == 1) {
                        Smash.play();
                    }




                }


                // Because the pick excluded every current cell, the zombie moved by the branch
                // above cannot contain this same touch, so one tap scores once; while StatusZ6 is
                // "good", tapping zombie 6 brings zombie 1 back at the new cell.
                if (Zomb6.contains(touchx, touchy)) {
                    oldpos = namePosZombie6;

                    WhatZombie = "Zomb6";

                    Zombrandpos1 = rand.nextInt(Zombie1Change);

                    if (StatusZ6 == "good") {

                        namePosZombie1 = nameposition;
                        namePosZombie6 = "pos25";

                        xnewz1 = xnew;
                        ynewz1 = ynew;

                        xnewz6 = -10000;
                        ynewz6 = -10000;

                        Zomb.setPosition(xnewz1, ynewz1);
                        Zomb6.setPosition(xnewz6, ynewz6);

                    }else{

                            namePosZombie6 = nameposition;
                            namePosZombie1 = "pos25";

                            xnewz6 = xnew;
                            ynewz6 = ynew;

                            xnewz1 = -10000;
                            ynewz1 = -10000;

                            Zomb.setPosition(xnewz1, ynewz1);
                            Zomb6.setPosition(xnewz6, ynewz6);


                        }

                    count ++;
                    if (sounds == 1) {
                        Smash.play();
                    }

                }







                // Zombie 2 has no alternate form; it only moves to the picked cell.
                if (Zomb2.contains(touchx, touchy)) {
                    oldpos = namePosZombie2;

                    WhatZombie = "Zomb2";

                    xnewz2 = xnew;
                    ynewz2 = ynew;
                    namePosZombie2 = nameposition;
                    Zomb2.setPosition(xnewz2, ynewz2);

                    count ++;
                    if (sounds == 1) {
                        Smash.play();
                    }

                }

                // Zombie 3 pairs with zombie 8 using the pos27 marker.
                if (Zomb3.contains(touchx, touchy)) {
                    oldpos = namePosZombie3;

                    WhatZombie = "Zomb3";

                    Zombrandpos3 = rand.nextInt(Zombie3Change);
                    // Zomb3 becomes Zomb8 only when the roll is 1 and StatusZ8 is "good".
                    if (Zombrandpos3 == 1 && StatusZ8 == "good") {



                        namePosZombie8 = nameposition;
                        namePosZombie3 = "pos27";

                        xnewz8= xnew;
                        ynewz8= ynew;

                        xnewz3= -10000;
                        ynewz3= -10000;

                        Zomb8.setPosition(xnewz8, ynewz8);
                        Zomb3.setPosition(xnewz3, ynewz3);



                    } else {
                        namePosZombie3 = nameposition;
                        namePosZombie8 = "pos27";


                        xnewz3= xnew;
                        ynewz3= ynew;

                        xnewz8= -10000;
                        ynewz8= -10000;


                        Zomb3.setPosition(xnewz3, ynewz3);
                        Zomb8.setPosition(xnewz8, ynewz8);


                    }

                    count ++;
                    if (sounds == 1) {
                        Smash.play();
                    }

                }

                // Zombie 8 turns back into zombie 3 on a roll of 1, otherwise it stays zombie 8 at
                // the new cell.
                if (Zomb8.contains(touchx, touchy)) {
                    oldpos = namePosZombie8;

                    WhatZombie = "Zomb8";

                    Zombrandpos3 = rand.nextInt(Zombie3Change);
                    // With Stage 7's bound of 2 this is a 1 in 2 chance.
                    if (Zombrandpos3 == 1) {

                        namePosZombie3 = nameposition;
                        namePosZombie8 = "pos27";

                        xnewz3 = xnew;
                        ynewz3= ynew;

                        xnewz8 = -10000;
                        ynewz8 = -10000;

                        Zomb3.setPosition(xnewz3, ynewz3);
                        Zomb8.setPosition(xnewz8, ynewz8);

                    }else{
                        namePosZombie8 = nameposition;
                        namePosZombie3 = "pos27";

                        xnewz8 = xnew;
                        ynewz8= ynew;

                        xnewz3= -10000;
                        ynewz3= -10000;

                        Zomb3.setPosition(xnewz3, ynewz3);
                        Zomb8.setPosition(xnewz8, ynewz8);


                    }

                    count ++;
                    if (sounds == 1) {
                        Smash.play();
                    }

                }


                // Zombie 4 pairs with zombie 7 using the pos26 marker.
                if (Zomb4.contains(touchx, touchy)) {
                    WhatZombie = "Zomb4";
                    oldpos = namePosZombie4;

                    Zombrandpos4 = rand.nextInt(Zombie4Change);
                    // Zomb4 becomes Zomb7 only when the roll is 1 and StatusZ7 is "good".
                    if (Zombrandpos4 == 1 && StatusZ7 == "good") {


                        namePosZombie7 = nameposition;
                        namePosZombie4 = "pos26";

                        xnewz7 = xnew;
                        ynewz7= ynew;


                        xnewz4 = -10000;
                        ynewz4 = -10000;

                        Zomb7.setPosition(xnewz7, ynewz7);
                        Zomb4.setPosition(xnewz4, ynewz4);


                    }else{
                        namePosZombie4 = nameposition;
                        namePosZombie7 = "pos26";

                        xnewz4 = xnew;
                        ynewz4= ynew;

                        xnewz7 = -10000;
                        ynewz7 = -10000;

                        Zomb7.setPosition(xnewz7, ynewz7);
                        Zomb4.setPosition(xnewz4, ynewz4);


                        }

                    count ++;
                    if (sounds == 1) {
                        Smash.play();
                    }


                }

                // Zombie 7 turns back into zombie 4 on a roll of 1.
                if (Zomb7.contains(touchx, touchy)) {
                    oldpos = namePosZombie7;

                    WhatZombie = "Zomb7";

                    Zombrandpos4 = rand.nextInt(Zombie1Change);
                    if (Zombrandpos4 == 1) {



                        namePosZombie4 = nameposition ;
                        namePosZombie7 = "pos26";

                        xnewz4 = xnew;
                        ynewz4= ynew;


                        xnewz7 = -10000;
                        ynewz7 = -10000;

                        Zomb4.setPosition(xnewz4, ynewz4);
                        Zomb7.setPosition(xnewz7, ynewz7);


                    } else {



                        namePosZombie7 = nameposition;
                        namePosZombie4 = "pos26";

                        xnewz7 = xnew;
                        ynewz7= ynew;


                        xnewz4 = -10000;
                        ynewz4 = -10000;

                        Zomb4.setPosition(xnewz4, ynewz4);
                        Zomb7.setPosition(xnewz7, ynewz7);


                    }

                    count ++;
                    if (sounds == 1) {
                        Smash.play();
                    }

                }


                // Zombie 5 has no alternate form and only moves.
                if(Zomb5.contains(touchx, touchy) ){
                    oldpos = namePosZombie5;

                    namePosZombie5 = nameposition;
                    xnewz5 = xnew;
                    ynewz5 = ynew;
                    Zomb5.setPosition(xnewz5, ynewz5);

                    if (sounds == 1) {
                        Smash.play();
                    }



                    WhatZombie = "Zomb5";

                }


                // After any hit, a 1 in 5 chance that a second zombie also moves.
                randd = rand.nextInt(randchangeposz);
                // Picks which second zombie moves, depending on which zombie was tapped; values
                // with no branch move nothing, so after zombie 1 the overall chance is 1/5 × 3/5 =
                // 3/25.
                RandomZombie = rand.nextInt(5);

                if(randd == 1){

                    // Second cell pick; only an accepted cell breaks out, so if all 130 tries are
                    // rejected nothing moves.
                    for (i=0; i < 130; i++) {


                        randomsszomb1 = rand.nextInt(16);

                        nameposition = positions[randomsszomb1];


                        // Same exclusion list as the first pick; it now holds the tapped zombie's
                        // new cell and the cell it left.
                        if (nameposition != oldposg1
                                && nameposition != oldposg2
                                && nameposition != oldposg3
                                && nameposition != oldpos
                                && nameposition != nameFirstPositionG3
                                && nameposition != nameFirstPositionG1
                                && nameposition != nameFirstPositionG2
                                && nameposition != namePosGirl3
                                && nameposition != namePosGirl2
                                && nameposition != namePosGirl1
                                && nameposition != namePosZombie8
                                && nameposition != namePosZombie7
                                && nameposition != namePosZombie6
                                && nameposition != namePosZombie1
                                && nameposition != namePosZombie2
                                && nameposition != namePosZombie3
                                && nameposition != namePosZombie4
                                && nameposition != namePosZombie5
                                ) {

                        

                            // Name-to-coordinate lookup for the second move.
                            if (nameposition.equals("pos1")) {
                                xneww = pos1[0];
                                yneww = pos1[1];
                            }

                            if (nameposition.equals("pos2")) {
                                xneww = pos2[0];
                                yneww = pos2[1];
                            }
                            if (nameposition.equals("pos3")) {
                                xneww = pos3[0];
                                yneww = pos3[1];
                            }
                            if (nameposition.equals("pos4")) {
                                xneww = pos4[0];
                                yneww = pos4[1];
                            }
                            if (nameposition.equals("pos5")) {
                                xneww= pos5[0];
                                yneww = pos5[1];
                            }
                            if (nameposition.equals("pos6")) {
                                xneww= pos6[0];
                                yneww = pos6[1];
                            }
                            if (nameposition.equals("pos7")) {
                                xneww = pos7[0];
                                yneww = pos7[1];
                            }
                            if (nameposition.equals("pos8")) {
                                xneww = pos8[0];
                                yneww = pos8[1];
                            }
                            if (nameposition.equals("pos9")) {
                                xneww = pos9[0];
                                yneww= pos9[1];
                            }
                            if (nameposition.equals("pos10")) {
                                xneww = pos10[0];
                                yneww = pos10[1];
                            }
                            if (nameposition.equals("pos11")) {
                                xneww = pos11[0];
                                yneww = pos11[1];
                            }
                            if (nameposition.equals("pos12")) {
                                xneww = pos12[0];
                                yneww = pos12[1];
                            }
                            if (nameposition.equals("pos13")) {
                                xneww = pos13[0];
                                yneww = pos13[1];
                            }
                            if (nameposition.equals("pos14")) {
                                xneww = pos14[0];
                                yneww = pos14[1];
                            }
                            if (nameposition.equals("pos15")) {
                                xneww = pos15[0];
                                yneww = pos15[1];
                            }
                            if (nameposition.equals("pos16")) {
                                xneww = pos16[0];
                                yneww = pos16[1];
                            }



                                // After zombie 1: 1 moves zombie 2, 2 moves zombie 5, 3 moves
                                // whichever of zombies 4/7 is visible.
                                if (WhatZombie == "Zomb1") {
                                    // ОБЪЕКТ ЗОМБИ1
                                    if (RandomZombie == 1) {
                                        xnewz2= xneww;
                                        ynewz2 = yneww;
                                        namePosZombie2=nameposition;
                                        Zomb2.setPosition(xnewz2, ynewz2);
                                    }
                                    if (RandomZombie == 2) {
                                        xnewz5= xneww;
                                        ynewz5 = yneww;
                                        namePosZombie5=nameposition;
                                        Zomb5.setPosition(xnewz5, ynewz5);
                                    }
                                    if (RandomZombie == 3) {
                                        // Only the pair member without the marker is visible, so
                                        // only that one moves.
                                        if(namePosZombie4 != "pos26"){
                                            xnewz4= xneww;
                                            ynewz4 = yneww;
                                            namePosZombie4=nameposition;
                                            Zomb4.setPosition(xnewz4, ynewz4);
                                        }
                                        if(namePosZombie7 != "pos26"){
                                            xnewz7= xneww;
                                            ynewz7 = yneww;
                                            namePosZombie7=nameposition;
                                            Zomb7.setPosition(xnewz7, ynewz7);
                                        }
                                    }
                                }

                            // After zombie 2: 1 moves zombie 1/6, 2 moves zombie 5, 3 moves zombie
                            // 4/7.
                            if (WhatZombie == "Zomb2") {
                                // ОБЪЕКТ ЗОМБИ2
                                if (RandomZombie == 1) {
                                    if(namePosZombie1 != "pos25"){
                                        xnewz1= xneww;
                                        ynewz1 = yneww;
                                        namePosZombie1=nameposition;
                                        Zomb.setPosition(xnewz1, ynewz1);
                                    }
                                    if(namePosZombie6 != "pos25"){
                                        xnewz6= xneww;
                                        ynewz6 = yneww;
                                        namePosZombie6=nameposition;
                                        Zomb6.setPosition(xnewz6, ynewz6);
                                    }
                                }
                                if (RandomZombie == 2) {
                                    xnewz5= xneww;
                                    ynewz5 = yneww;
                                    namePosZombie5=nameposition;
                                    Zomb5.setPosition(xnewz5, ynewz5);
                                }
                                if (RandomZombie == 3) {
                                    if(namePosZombie4 != "pos26"){
                                        xnewz4= xneww;
                                        ynewz4 = yneww;
                                        namePosZombie4=nameposition;
                                        Zomb4.setPosition(xnewz4, ynewz4);
                                    }
                                    if(namePosZombie7 != "pos26"){
                                        xnewz7= xneww;
                                        ynewz7 = yneww;
                                        namePosZombie7=nameposition;
                                        Zomb7.setPosition(xnewz7, ynewz7);
                                    }
                                }

                            }


                            // After zombie 4: 1 moves zombie 1/6, 2 moves zombie 2, 3 moves zombie
                            // 5.
                            if (WhatZombie == "Zomb4") {
                                // ОБЪЕКТ ЗОМБИ4
                                if (RandomZombie == 1) {
                                    if(namePosZombie1 != "pos25"){
                                        xnewz1= xneww;
                                        ynewz1 = yneww;
                                        namePosZombie1=nameposition;
                                        Zomb.setPosition(xnewz1, ynewz1);
                                    }
                                    if(namePosZombie6 != "pos25"){
                                        xnewz6= xneww;
                                        ynewz6 = yneww;
                                        namePosZombie6=nameposition;
                                        Zomb6.setPosition(xnewz6, ynewz6);
                                    }
                                }
                                if (RandomZombie == 2) {
                                    xnewz2= xneww;
                                    ynewz2 = yneww;
                                    namePosZombie2=nameposition;
                                    Zomb2.setPosition(xnewz2, ynewz2);
                                }
                                if (RandomZombie == 3) {
                                    xnewz5= xneww;
                                    ynewz5 = yneww;
                                    namePosZombie5=nameposition;
                                    Zomb5.setPosition(xnewz5, ynewz5);
                                }

                            }

                            // After zombie 5: 1 moves zombie 1/6, 2 moves zombie 2, 4 moves zombie
                            // 4/7; taps on zombies 3, 6, 7 and 8 have no second-move branch.
                            if (WhatZombie == "Zomb5") {
                                // ОБЪЕКТ ЗОМБИ5

                                if (RandomZombie == 1) {
                                    if(namePosZombie1 != "pos25"){
                                        xnewz1= xneww;
                                        ynewz1 = yneww;
                                        namePosZombie1=nameposition;
                                        Zomb.setPosition(xnewz1, ynewz1);
                                    }
                                    if(namePosZombie6 != "pos25"){
                                        xnewz6= xneww;
                                        ynewz6 = yneww;
                                        namePosZombie6=nameposition;
                                        Zomb6.setPosition(xnewz6, ynewz6);
                                    }
                                }

                                if (RandomZombie == 2) {
                                    xnewz2= xneww;
                                    ynewz2 = yneww;
                                    namePosZombie2=nameposition;
                                    Zomb2.setPosition(xnewz2, ynewz2);
                                }

                                if (RandomZombie == 4) {
                                    if(namePosZombie4 != "pos26"){
                                        xnewz4= xneww;
                                        ynewz4 = yneww;
                                        namePosZombie4=nameposition;
                                        Zomb4.setPosition(xnewz4, ynewz4);
                                    }
                                    if(namePosZombie7 != "pos26"){
                                        xnewz7= xneww;
                                        ynewz7 = yneww;
                                        namePosZombie7=nameposition;
                                        Zomb7.setPosition(xnewz7, ynewz7);
                                    }
                                }
                            }
                            // Stop after the first accepted cell.
                            break;

                        }

                    }

                }
                //Дальше идут сгенерированные позиции добрых выживших.
                randomChanseGirl = rand.nextInt(Chance1gup);
                // если состояние 1 доброго вывжившего
                if (randomChanseGirl == 1 && namePosGirl1 == "pos22" && StatusG1 == "good" && Freezea == "False" ) {

                    // Spawn runs only inside the zombie-hit block, so survivors appear or move
                    // only on frames where a zombie is hit; here the first survivor appears only
                    // while hidden, enabled and with no freeze active, e.g. 1 in 3 at Stage 3.
                    oldposg1 = namePosGirl1;
                    // Same 130-try pick; if no free cell is found the survivor stays hidden.
                    for (i=0; i < 130; i++) {

                        FirstIntPosGirl1 = rand.nextInt(16);
                        nameFirstPositionG1 = positions[FirstIntPosGirl1];

                        if (nameFirstPositionG1 == oldposg1
                                ||  nameFirstPositionG1 == oldposg2
                                || nameFirstPositionG1 == oldposg3
                                || nameFirstPositionG1  == oldpos
                                || nameFirstPositionG1 == namePosGirl3
                                || nameFirstPositionG1 == namePosGirl2
                                || nameFirstPositionG1 == namePosGirl1
                                || nameFirstPositionG1 == namePosZombie8
                                || nameFirstPositionG1 == namePosZombie7
                                || nameFirstPositionG1 == namePosZombie6
                                || nameFirstPositionG1 == namePosZombie1
                                || nameFirstPositionG1 == namePosZombie2
                                || nameFirstPositionG1 == namePosZombie3
                                || nameFirstPositionG1 == namePosZombie4
                                || nameFirstPositionG1 == namePosZombie5
                                ) {

                            continue;
                        }

                        if (nameFirstPositionG1.equals("pos1")) {
                            xnewg1 = pos1[0];
                            ynewg1 = pos1[1];
                        }

                        if (nameFirstPositionG1.equals("pos2")) {
                            xnewg1 = pos2[0];
                            ynewg1 = pos2[1];
                        }
                        if (nameFirstPositionG1.equals("pos3")) {
                            xnewg1 = pos3[0];
                            ynewg1 = pos3[1];
                        }
                        if (nameFirstPositionG1.equals("pos4")) {
                            xnewg1 = pos4[0];
                            ynewg1 = pos4[1];
                        }
                        if (nameFirstPositionG1.equals("pos5")) {
                            xnewg1 = pos5[0];
                            ynewg1 = pos5[1];
                        }
                        if (nameFirstPositionG1.equals("pos6")) {
                            xnewg1 = pos6[0];
                            ynewg1 = pos6[1];
                        }
                        if (nameFirstPositionG1.equals("pos7")) {
                            xnewg1 = pos7[0];
                            ynewg1 = pos7[1];
                        }
                        if (nameFirstPositionG1.equals("pos8")) {
                            xnewg1 = pos8[0];
                            ynewg1 = pos8[1];
                        }
                        if (nameFirstPositionG1.equals("pos9")) {
                            xnewg1 = pos9[0];
                            ynewg1 = pos9[1];
                        }
                        if (nameFirstPositionG1.equals("pos10")) {
                            xnewg1 = pos10[0];
                            ynewg1 = pos10[1];
                        }
                        if (nameFirstPositionG1.equals("pos11")) {
                            xnewg1 = pos11[0];
                            ynewg1 = pos11[1];
                        }
                        if (nameFirstPositionG1.equals("pos12")) {
                            xnewg1 = pos12[0];
                            ynewg1 = pos12[1];
                        }
                        if (nameFirstPositionG1.equals("pos13")) {
                            xnewg1 = pos13[0];
                            ynewg1 = pos13[1];
                        }
                        if (nameFirstPositionG1.equals("pos14")) {
                            xnewg1 = pos14[0];
                            ynewg1= pos14[1];
                        }
                        if (nameFirstPositionG1.equals("pos15")) {
                            xnewg1 = pos15[0];
                            ynewg1 = pos15[1];
                        }
                        if (nameFirstPositionG1.equals("pos16")) {
                            xnewg1 = pos16[0];
                            ynewg1 = pos16[1];
                        }
                        // Name and box change together, which keeps the survivor's cell excluded
                        // from later picks.
                        namePosGirl1 = nameFirstPositionG1;
                        // Places the box on screen; the still sprite is drawn at this box's
                        // position.
                        Girlr.setPosition(xnewg1, ynewg1);


                        break;

                    }


                }

                // Moves a visible first survivor; a survivor that has just appeared this frame
                // also gets this roll, so it can appear and move in one frame.
                randomChangeGirl = rand.nextInt(ChangeFirstGirl);
                // For example Stage 4's bound of 3 moves it on one hit in three.
                if (randomChangeGirl == 1 && namePosGirl1 != "pos22" && StatusG1 == "good" && Freezea == "False") {

                    // The cell being left, excluded from this and later picks.
                    oldposg1 = namePosGirl1;

                    for (i=0; i < 130; i++) {

                        FirstIntPosGirl1 = rand.nextInt(16);
                        nameFirstPositionG1 = positions[FirstIntPosGirl1];


                        if (nameFirstPositionG1 == oldposg1
                                ||  nameFirstPositionG1 == oldposg2
                                ||  nameFirstPositionG1  == oldpos
                                ||  nameFirstPositionG1 == oldposg3
                                ||  nameFirstPositionG1 == namePosGirl3
                                ||  nameFirstPositionG1 == namePosGirl2
                                ||  nameFirstPositionG1 == namePosGirl1
                                ||  nameFirstPositionG1 == namePosZombie8
                                ||  nameFirstPositionG1 == namePosZombie7
                                ||  nameFirstPositionG1 == namePosZombie6
                                ||  nameFirstPositionG1 == namePosZombie1
                                ||  nameFirstPositionG1 == namePosZombie2
                                ||  nameFirstPositionG1 == namePosZombie3
                                ||  nameFirstPositionG1 == namePosZombie4
                                ||  nameFirstPositionG1 == namePosZombie5
                                ) {

                            continue;
                        }

                        if (nameFirstPositionG1.equals("pos1")) {
                            xnewg1 = pos1[0];
                            ynewg1 = pos1[1];
                        }

                        if (nameFirstPositionG1.equals("pos2")) {
                            xnewg1 = pos2[0];
                            ynewg1 = pos2[1];
                        }
                        if (nameFirstPositionG1.equals("pos3")) {
                            xnewg1 = pos3[0];
                            ynewg1 = pos3[1];
                        }
                        if (nameFirstPositionG1.equals("pos4")) {
                            xnewg1 = pos4[0];
                            ynewg1 = pos4[1];
                        }
                        if (nameFirstPositionG1.equals("pos5")) {
                            xnewg1 = pos5[0];
                            ynewg1 = pos5[1];
                        }
                        if (nameFirstPositionG1.equals("pos6")) {
                            xnewg1 = pos6[0];
                            ynewg1 = pos6[1];
                        }
                        if (nameFirstPositionG1.equals("pos7")) {
                            xnewg1 = pos7[0];
                            ynewg1 = pos7[1];
                        }
                        if (nameFirstPositionG1.equals("pos8")) {
                            xnewg1 = pos8[0];
                            ynewg1 = pos8[1];
                        }
                        if (nameFirstPositionG1.equals("pos9")) {
                            xnewg1 = pos9[0];
                            ynewg1 = pos9[1];
                        }
                        if (nameFirstPositionG1.equals("pos10")) {
                            xnewg1 = pos10[0];
                            ynewg1 = pos10[1];
                        }
                        if (nameFirstPositionG1.equals("pos11")) {
                            xnewg1 = pos11[0];
                            ynewg1 = pos11[1];
                        }
                        if (nameFirstPositionG1.equals("pos12")) {
                            xnewg1 = pos12[0];
                            ynewg1 = pos12[1];
                        }
                        if (nameFirstPositionG1.equals("pos13")) {
                            xnewg1 = pos13[0];
                            ynewg1 = pos13[1];
                        }
                        if (nameFirstPositionG1.equals("pos14")) {
                            xnewg1 = pos14[0];
                            ynewg1= pos14[1];
                        }
                        if (nameFirstPositionG1.equals("pos15")) {
                            xnewg1 = pos15[0];
                            ynewg1 = pos15[1];
                        }
                        if (nameFirstPositionG1.equals("pos16")) {
                            xnewg1 = pos16[0];
                            ynewg1 = pos16[1];
                        }

                        namePosGirl1 = nameFirstPositionG1;
                        Girlr.setPosition(xnewg1, ynewg1);

                        break;


                    }




                }
                // Состояние ДОБРОЙ второй ВыжившЕЙ
                randomChanseGirl2 = rand.nextInt(Chanceg2up);
                // Second survivor appears only while it holds its pos23 marker.
                if (randomChanseGirl2 == 1 &&  namePosGirl2 == "pos23" && StatusG2 == "good" && Freezea == "False") {

                    oldposg2 = namePosGirl2;

                    for (i=0; i < 130; i++) {

                        FirstIntPosGirl2 = rand.nextInt(16);
                        nameFirstPositionG2 = positions[FirstIntPosGirl2];


                        // Accepts only a cell that no zombie or survivor holds or has just left; a
                        // rejected try simply loops again.
                        if (nameFirstPositionG2 != oldposg1
                                && nameFirstPositionG2 != oldposg2
                                && nameFirstPositionG2 != oldpos
                                && nameFirstPositionG2 != oldposg3
                                && nameFirstPositionG2 != namePosGirl3
                                && nameFirstPositionG2 != namePosGirl2
                                && nameFirstPositionG2 != namePosGirl1
                                && nameFirstPositionG2 != namePosZombie8
                                && nameFirstPositionG2 != namePosZombie7
                                && nameFirstPositionG2 != namePosZombie6
                                && nameFirstPositionG2 != namePosZombie1
                                && nameFirstPositionG2 != namePosZombie2
                                && nameFirstPositionG2 != namePosZombie3
                                && nameFirstPositionG2 != namePosZombie4
                                && nameFirstPositionG2 != namePosZombie5
                               ) {

                            if (nameFirstPositionG2.equals("pos1")) {
                                xnewg2 = pos1[0];
                                ynewg2= pos1[1];
                            }

                            if (nameFirstPositionG2.equals("pos2")) {
                                xnewg2 = pos2[0];
                                ynewg2 = pos2[1];
                            }
                            if (nameFirstPositionG2.equals("pos3")) {
                                xnewg2 = pos3[0];
                                ynewg2 = pos3[1];
                            }
                            if (nameFirstPositionG2.equals("pos4")) {
                                xnewg2 = pos4[0];
                                ynewg2 = pos4[1];
                            }
                            if (nameFirstPositionG2.equals("pos5")) {
                                xnewg2 = pos5[0];
                                ynewg2 = pos5[1];
                            }
                            if (nameFirstPositionG2.equals("pos6")) {
                                xnewg2 = pos6[0];
                                ynewg2 = pos6[1];
                            }
                            if (nameFirstPositionG2.equals("pos7")) {
                                xnewg2 = pos7[0];
                                ynewg2 = pos7[1];
                            }
                            if (nameFirstPositionG2.equals("pos8")) {
                                xnewg2 = pos8[0];
                                ynewg2 = pos8[1];
                            }
                            if (nameFirstPositionG2.equals("pos9")) {
                                xnewg2 = pos9[0];
                                ynewg2 = pos9[1];
                            }
                            if (nameFirstPositionG2.equals("pos10")) {
                                xnewg2 = pos10[0];
                                ynewg2 = pos10[1];
                            }
                            if (nameFirstPositionG2.equals("pos11")) {
                                xnewg2 = pos11[0];
                                ynewg2 = pos11[1];
                            }
                            if (nameFirstPositionG2.equals("pos12")) {
                                xnewg2 = pos12[0];
                                ynewg2= pos12[1];
                            }
                            if (nameFirstPositionG2.equals("pos13")) {
                                xnewg2 = pos13[0];
                                ynewg2= pos13[1];
                            }
                            if (nameFirstPositionG2.equals("pos14")) {
                                xnewg2 = pos14[0];
                                ynewg2= pos14[1];
                            }
                            if (nameFirstPositionG2.equals("pos15")) {
                                xnewg2 = pos15[0];
                                ynewg2= pos15[1];
                            }
                            if (nameFirstPositionG2.equals("pos16")) {
                                xnewg2 = pos16[0];
                                ynewg2= pos16[1];
                            }
                            namePosGirl2 = nameFirstPositionG2;
                            Girlr2.setPosition(xnewg2, ynewg2);
                            break;




                        }

                    }


                }
                // Moves a visible second survivor.
                randomChangeGirl2 = rand.nextInt(ChangeFirstGirl2);
                if (randomChangeGirl2 == 1 && namePosGirl2 != "pos23" && StatusG2 == "good" && Freezea == "False" ) {

                    oldposg2 = namePosGirl2;

                    for (i=0; i < 130; i++) {

                        FirstIntPosGirl2 = rand.nextInt(16);
                        nameFirstPositionG2 = positions[FirstIntPosGirl2];



                        if (nameFirstPositionG2 != oldposg1
                                && nameFirstPositionG2 != oldposg2
                                && nameFirstPositionG2 != oldpos
                                && nameFirstPositionG2 != oldposg3
                                && nameFirstPositionG2 != namePosGirl3
                                && nameFirstPositionG2 != namePosGirl2
                                && nameFirstPositionG2 != namePosGirl1
                                && nameFirstPositionG2 != namePosZombie8
                                && nameFirstPositionG2 != namePosZombie7
                                && nameFirstPositionG2 != namePosZombie6
                                && nameFirstPositionG2 != namePosZombie1
                                && nameFirstPositionG2 != namePosZombie2
                                && nameFirstPositionG2 != namePosZombie3
                                && nameFirstPositionG2 != namePosZombie4
                                && nameFirstPositionG2 != namePosZombie5
                                ) {

                            if (nameFirstPositionG2.equals("pos1")) {
                                xnewg2 = pos1[0];
                                ynewg2= pos1[1];
                            }

                            if (nameFirstPositionG2.equals("pos2")) {
                                xnewg2 = pos2[0];
                                ynewg2 = pos2[1];
                            }
                            if (nameFirstPositionG2.equals("pos3")) {
                                xnewg2 = pos3[0];
                                ynewg2 = pos3[1];
                            }
                            if (nameFirstPositionG2.equals("pos4")) {
                                xnewg2 = pos4[0];
                                ynewg2 = pos4[1];
                            }
                            if (nameFirstPositionG2.equals("pos5")) {
                                xnewg2 = pos5[0];
                                ynewg2 = pos5[1];
                            }
                            if (nameFirstPositionG2.equals("pos6")) {
                                xnewg2 = pos6[0];
                                ynewg2 = pos6[1];
                            }
                            if (nameFirstPositionG2.equals("pos7")) {
                                xnewg2 = pos7[0];
                                ynewg2 = pos7[1];
                            }
                            if (nameFirstPositionG2.equals("pos8")) {
                                xnewg2 = pos8[0];
                                ynewg2 = pos8[1];
                            }
                            if (nameFirstPositionG2.equals("pos9")) {
                                xnewg2 = pos9[0];
                                ynewg2 = pos9[1];
                            }
                            if (nameFirstPositionG2.equals("pos10")) {
                                xnewg2 = pos10[0];
                                ynewg2 = pos10[1];
                            }
                            if (nameFirstPositionG2.equals("pos11")) {
                                xnewg2 = pos11[0];
                                ynewg2 = pos11[1];
                            }
                            if (nameFirstPositionG2.equals("pos12")) {
                                xnewg2 = pos12[0];
                                ynewg2= pos12[1];
                            }
                            if (nameFirstPositionG2.equals("pos13")) {
                                xnewg2 = pos13[0];
                                ynewg2= pos13[1];
                            }
                            if (nameFirstPositionG2.equals("pos14")) {
                                xnewg2 = pos14[0];
                                ynewg2= pos14[1];
                            }
                            if (nameFirstPositionG2.equals("pos15")) {
                                xnewg2 = pos15[0];
                                ynewg2= pos15[1];
                            }
                            if (nameFirstPositionG2.equals("pos16")) {
                                xnewg2 = pos16[0];
                                ynewg2= pos16[1];
                            }
                            namePosGirl2 = nameFirstPositionG2;
                            Girlr2.setPosition(xnewg2, ynewg2);
                            break;




                        }

                    }

                }


                // The third survivor has one roll for both appearing and moving, since it does not
                // check for a marker.
                randomChangeGirl3 = rand.nextInt(ChangeFirstGirl3);
                if (StatusG3 == "good" &&  randomChangeGirl3 == 1 && Freezea == "False" ) {

                    // Its current cell, or its starting marker while it is hidden.
                    oldposg3 = namePosGirl3;

                    for (i=0; i < 130; i++) {

                        FirstIntPosGirl2 = rand.nextInt(16);
                        nameFirstPositionG3 = positions[FirstIntPosGirl2];


                        if (nameFirstPositionG3 != oldposg1
                                && nameFirstPositionG3 != oldposg2
                                && nameFirstPositionG3 != oldpos
                                && nameFirstPositionG3 != oldposg3
                                && nameFirstPositionG3 != namePosGirl1
                                && nameFirstPositionG3 != namePosGirl3
                                && nameFirstPositionG3 != namePosGirl2
                                && nameFirstPositionG3 != namePosZombie8
                                && nameFirstPositionG3 != namePosZombie7
                                && nameFirstPositionG3 != namePosGirl1
                                && nameFirstPositionG3 != namePosZombie6
                                && nameFirstPositionG3 != namePosZombie1
                                && nameFirstPositionG3 != namePosZombie2
                                && nameFirstPositionG3 != namePosZombie3
                                && nameFirstPositionG3 != namePosZombie4
                                && nameFirstPositionG3 != namePosZombie5

                                ) {


                            if (nameFirstPositionG3.equals("pos1")) {
                                xnewg3 = pos1[0];
                                ynewg3 = pos1[1];
                            }

                            if (nameFirstPositionG3.equals("pos2")) {
                                xnewg3 = pos2[0];
                                ynewg3 = pos2[1];
                            }
                            if (nameFirstPositionG3.equals("pos3")) {
                                xnewg3 = pos3[0];
                                ynewg3 = pos3[1];
                            }
                            if (nameFirstPositionG3.equals("pos4")) {
                                xnewg3 = pos4[0];
                                ynewg3 = pos4[1];
                            }
                            if (nameFirstPositionG3.equals("pos5")) {
                                xnewg3 = pos5[0];
                                ynewg3 = pos5[1];
                            }
                            if (nameFirstPositionG3.equals("pos6")) {
                                xnewg3 = pos6[0];
                                ynewg3 = pos6[1];
                            }
                            if (nameFirstPositionG3.equals("pos7")) {
                                xnewg3 = pos7[0];
                                ynewg3 = pos7[1];
                            }
                            if (nameFirstPositionG3.equals("pos8")) {
                                xnewg3 = pos8[0];
                                ynewg3 = pos8[1];
                            }
                            if (nameFirstPositionG3.equals("pos9")) {
                                xnewg3 = pos9[0];
                                ynewg3 = pos9[1];
                            }
                            if (nameFirstPositionG3.equals("pos10")) {
                                xnewg3 = pos10[0];
                                ynewg3 = pos10[1];
                            }
                            if (nameFirstPositionG3.equals("pos11")) {
                                xnewg3 = pos11[0];
                                ynewg3 = pos11[1];
                            }
                            if (nameFirstPositionG3.equals("pos12")) {
                                xnewg3 = pos12[0];
                                ynewg3 = pos12[1];
                            }
                            if (nameFirstPositionG3.equals("pos13")) {
                                xnewg3 = pos13[0];
                                ynewg3 = pos13[1];
                            }
                            if (nameFirstPositionG3.equals("pos14")) {
                                xnewg3 = pos14[0];
                                ynewg3 = pos14[1];
                            }
                            if (nameFirstPositionG3.equals("pos15")) {
                                xnewg3 = pos15[0];
                                ynewg3 = pos15[1];
                            }
                            if (nameFirstPositionG3.equals("pos16")) {
                                xnewg3 = pos16[0];
                                ynewg3 = pos16[1];
                            }

                            namePosGirl3 = nameFirstPositionG3;
                            // Its first successful move brings it on screen from -10000.
                            Girlr3.setPosition(xnewg3, ynewg3);

                            break;




                        }

                    }


                }



            }


        }

// Блок для тача на добрых

        if (Gdx.input.isTouched() && overstatus !="True" && Freezea !="True" && Pauses != "True") {
            // Survivor taps are ignored during a freeze, the gift screen and pause.
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.unproject(touchPos);
            float touchx = touchPos.x;
            float touchy = touchPos.y;

            // A tapped survivor costs one survivor and goes back off screen, so a held touch
            // cannot count it again.
            if (Girlr.contains(touchx, touchy)) {
                if (vibrs == 1){
                Gdx.input.vibrate(500);
                }
                // A count going below zero ends the round a few steps later in this same frame.
                countgirl--;
                // Parked at -10000 with its hidden marker, so the spawn roll can bring it back.
                Girlr.setPosition(-10000, -10000);
                namePosGirl1 = "pos22";
                if (sounds == 1) {
                    Smashg.play();
                }
            }

            // Same handling for the second survivor.
            if (Girlr2.contains(touchx, touchy)) {
                if (vibrs == 1){
                    Gdx.input.vibrate(500);
                }
                countgirl--;
                Girlr2.setPosition(-10000, -10000);
                namePosGirl2 = "pos23";
                if (sounds == 1) {
                    Smashg.play();
                }
            }

            // Same handling for the third survivor.
            if (Girlr3.contains(touchx, touchy)) {
                if (vibrs == 1){
                    Gdx.input.vibrate(500);
                }
                countgirl--;
                Girlr3.setPosition(-10000, -10000);
                namePosGirl3 = "pos23";
                if (sounds == 1) {
                    Smashg.play();
                }
            }


        }

        // The round ends once survivors drop below zero.
        if (countgirl <0){
            // Score is saved whether the round is won or lost.
            prefs.putInteger("score", count);
            prefs.flush();
            // Lose only when below the stored best; a tie counts as a win, e.g. best 40 and count
            // 40 pushes WinState and stores 40.
            if(count <bcount){
                prefs.putInteger("freeplay", 1);
                prefs.flush();

                // Assets are released before the next state is built, and nothing in this frame
                // may touch them afterwards.
                dispose();
                gsm.push(new LooseState(gsm));
            }else{
                // New best score is stored before WinState is pushed.
                prefs.putInteger("highscore", count);
                prefs.flush();

                prefs.putInteger("freeplay", 1);
                prefs.flush();
                dispose();

                gsm.push(new WinState(gsm));

            }
            // The rest of this frame would draw and replay the freed assets.
            return;
        }



        // A new callback object is built and registered on every frame; its methods change fields
        // of this state.
        GdxAppodeal.getInstance().setInterstitialCallbacks(new InterstitialCallback() {
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
            }

            @Override
            public void onInterstitialFailedToLoad() {
            }

            @Override
            public void onInterstitialShown() {

                // Interstitial shown or clicked: the banner-type ad (8) is hidden, the gift is
                // cleared and the reward screen is raised without granting the bonus.
                GdxAppodeal.getInstance().hide(8);
                Podarokstatus ="False";
                Podarokr.setPosition(Podarokr.x, Podarokr.y);
                Podarokgetin = "True";
            }

            @Override
            public void onInterstitialClicked() {

                GdxAppodeal.getInstance().hide(8);
                Podarokstatus ="False";
                Podarokr.setPosition(Podarokr.x, Podarokr.y);
                Podarokgetin = "True";
            }

            @Override
            public void onInterstitialClosed() {

                // The bonus is granted only when the interstitial closes.
                GdxAppodeal.getInstance().hide(8);
                Podarokstatus ="False";
                Podarokr.setPosition(Podarokr.x, Podarokr.y);
                Podarokgetin = "True";
                // Adds one charge or one survivor according to the bonus chosen when the gift was
                // rolled.
                if (bonusname =="Fonar"){
                    Fonarikcount ++;

                }
                if (bonusname =="Freazer"){
                    Freezecount ++;

                }
                if (bonusname =="Girl"){
                    countgirl ++;

                }




            }
        });


        // Rewarded-video callbacks; the bonus is granted on finish.
        GdxAppodeal.getInstance().setRewardedVideoCallbacks(new RewardedVideoCallback() {

            @Override
            public void onRewardedVideoLoaded() {
                // Marks a rewarded video as available.
                getrevvideo = "True";
            }

            @Override
            public void onRewardedVideoFailedToLoad() {
                getrevvideo = "False";

            }

            @Override
            public void onRewardedVideoShown() {

                // Clears the gift while the video plays.
                Podarokstatus = "False";
                Podarokr.setPosition(Podarokr.x, Podarokr.y);
                getrevvideo = "False";
                GdxAppodeal.getInstance().hide(8);
            }

            @Override
            public void onRewardedVideoFinished(int amount, String name) {
                // Grants the bonus and raises the reward screen only on a completed view.
                if (bonusname =="Fonar"){
                    Fonarikcount ++;
                    Podarokgetin = "True";
                }
                if (bonusname =="Freazer"){
                    Freezecount ++;
                    Podarokgetin = "True";
                }
                if (bonusname =="Girl"){
                    countgirl ++;
                    Podarokgetin = "True";
                }

                // Resets the video flag and the prompt flag after any completed view.
                getrevvideo = "False";
                touchpod = "False";
                GdxAppodeal.getInstance().hide(8);
            }

            @Override
            public void onRewardedVideoClosed() {

                // Closing without finishing grants nothing.
                getrevvideo = "False";
                GdxAppodeal.getInstance().hide(8);
            }
        });



        // Power-up taps are polled separately from the zombie and survivor taps.
        if (Gdx.input.isTouched()) {
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.unproject(touchPos);
            float touchx = touchPos.x;
            float touchy = touchPos.y;


            // Freeze needs a charge, an expired timer, no flashlight and no pause.
            if (Freezer.contains(touchx, touchy) && Freezecount >0 && totalTimeFreeze <0 && Fonarika == "False" && Pauses != "True"){
                Freezea= "True";
                // 21 s on the clock, but the freeze ends once the timer drops below 1, so it lasts
                // about 20 s.
                totalTimeFreeze = 21;
                Freezecount--;
                Freezes.play();
                // Values 0–7 out of 0–9 start a gift: an 8 in 10 chance.
                podarokchance = rand.nextInt(10);
                if( podarokchance == 0 || podarokchance == 1 || podarokchance == 2 || podarokchance == 3 || podarokchance == 4 || podarokchance == 5 || podarokchance ==6 || podarokchance ==7) {

                    Podarokstatus = "True";
                    // The gift is shown only between 12 and 0 on this timer, so it appears about
                    // 21 s after activation, once the freeze has ended, and stays up for 12 s.
                    Podaroktime = 33;
                    // bonus is 1–10. Values 1–5 give "Fonar" (5 in 10), 6–8 give "Freazer" (3 in
                    // 10) and 9–10 give "Girl" (2 in 10).
                    bonus = rand.nextInt(10) + 1;


                    if (bonus == 1 || bonus == 2 || bonus == 3 || bonus == 4 || bonus == 5) {
                        bonusname = "Fonar";
                    } else if (bonus == 6 || bonus == 7 || bonus == 8) {
                        bonusname = "Freazer";
                    } else if (bonus == 9 || bonus == 10) {
                        bonusname = "Girl";
                    }
                }


            }
        }
























// ТУт ограничение по времени для бонусов
        if (Freezea == "True") {
            // During a freeze the survivors play their animation here instead of drawing the still
            // sprite.
            sb.begin();

            sb.draw(girl3currentFrame, Girlr3.x, Girlr3.y);
            sb.draw(girl2currentFrame, Girlr2.x, Girlr2.y);
            sb.draw(girl1currentFrame, Girlr.x, Girlr.y);
            sb.end();
            // State times grow only during a freeze.
            Girl3stateTime += Gdx.graphics.getDeltaTime();
            Girl2stateTime += Gdx.graphics.getDeltaTime();
            Girl1stateTime += Gdx.graphics.getDeltaTime();

        }

        if(Freezea=="False"){
            // Reset so the next freeze plays the animation from the start.
            Girl3stateTime = 0;
            Girl2stateTime = 0;
            Girl1stateTime = 0;


        }

        //АНИМАЦИЯ ПОДАРККА
        if (Podaroktime > 0 && Podaroktime <12 && Podarokstatus == "True" && Freezea != "True" && Fonarika != "True") {
            // The gift is drawn, and its box placed, only inside the 12-second window and only
            // while no power-up is active.
            sb.begin();
            sb.draw(currentFrame, 575, 3);
            // The box follows the drawing, so a tap lands only where the gift is drawn.
            Podarokr.setPosition(575,3);
            sb.end();
            // Marks the gift as currently on screen.
            Podarokstatusactive = "True";

        }

        // When the gift timer runs out the gift is cleared and its box parked off screen.
        if (Podaroktime <0){
            Podarokstatus = "False";
            Podarokr.setPosition(-10000, -10000);
            Podarokstatusactive = "False";
        }

        // Ends the freeze once under 1 s and plays the freeze sound again.
        if (totalTimeFreeze < 1 && Freezea == "True") {
            Freezea = "False";
            // The same sound marks both the start and the end of a freeze.
            Freezes.play();




        }

        // With no charges the inactive icon is drawn over the active one.
        if (Freezecount ==0 ){
            sb.begin();
            sb.draw(Freeze.getFreeze(), Freezer.x, Freezer.y);
            sb.end();


        }

        // Pause, menu, restart, flashlight and gift taps.
        if (Gdx.input.isTouched()) {
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.unproject(touchPos);
            float touchx = touchPos.x;
            float touchy = touchPos.y;


            // Pausing takes a snapshot of both timers and shows ad type 8.
            if (Pauser.contains(touchx, touchy)) {
                Pauses = "True";
                // These values are copied back every paused frame, which holds the timers still.
                timefreezenow = totalTimeFreeze;
                timefonnow = totalTimeFonarik;
                GdxAppodeal.getInstance().show(8);

            }

            // The resume box is on screen only while paused.
            if (Playr.contains(touchx, touchy)) {
                Pauses = "False";
                GdxAppodeal.getInstance().hide(8);
            }

            // Leaving for the menu frees this state's assets, so the frame must return at once.
            if (Backr.contains(touchx, touchy)) {
                Pauses = "False";
                GdxAppodeal.getInstance().hide(8);

                // Released before MenuState is pushed.
                dispose();
                gsm.push(new MenuState(gsm));
                return;
            }

            // Restart resets counters and charges in place; zombie and survivor positions stay as
            // they are.
            if (Playbackr.contains(touchx, touchy)) {


                // Two survivors, zero score and two charges of each power-up.
                countgirl = 2;
                count = 0;
                Freezecount = 2;
                Fonarikcount = 2;

                Freezea = "False";
                Fonarika = "False";


                // Negative timers make both power-up buttons usable at once.
                totalTimeFonarik = -20;
                totalTimeFreeze = -20;




                // Leaves the pause screen.
                GdxAppodeal.getInstance().hide(8);
                Pauses = "False";


            }

            // The flashlight mirrors the freeze rules: it needs a charge, an expired timer, no
            // active freeze and no pause.
            if (Fonarikr.contains(touchx, touchy)  && Fonarikcount >0 && totalTimeFonarik <0 && Freezea == "False" && Pauses != "True"){
                Fonarika = "True";
                totalTimeFonarik = 21;
                Fonarikcount--;
                Fon.play();

                // Values 0–6 out of 0–9 start a gift: a 7 in 10 chance, one less than for the
                // freeze.
                podarokchance = rand.nextInt(10);
                if (podarokchance == 0 || podarokchance == 1 || podarokchance == 2 || podarokchance == 3 || podarokchance == 4 || podarokchance == 5 || podarokchance ==6) {
                    Podarokstatus = "True";
                    // Same 33-second gift timer and the same bonus odds as the freeze path.
                    Podaroktime = 33;
                    bonus = rand.nextInt(10) + 1;

                    if (bonus == 1 || bonus == 2 || bonus == 3 || bonus == 4 || bonus == 5) {
                        bonusname = "Fonar";
                    } else if (bonus == 6 || bonus == 7 || bonus == 8) {
                        bonusname = "Freazer";
                    } else if (bonus == 9 || bonus == 10) {
                        bonusname = "Girl";
                    }
                }
            }


            // Gift tap: raises the gift screen and shows the No / Get bonus prompt.
            if (Podarokr.contains(touchx, touchy) ){
                // Answered once: the gift is no longer drawn, so it leaves the screen.
                Podarokr.setPosition(-10000, -10000);
                // Blocks zombie and survivor taps while the prompt is up.
                overstatus = "True";
                Podarokstatus = "False";
                GdxAppodeal.getInstance().show(8);
                touchpod="True";
                // Pauses only the background track; the prompt branch below plays the magic sound
                // instead.
                pause();
            }

            // Declining hides the prompt buttons and ad, and re-enables play.
            if (Nor.contains(touchx, touchy)){
                touchpod = "False";
                Nor.setPosition(-1000,-1000); Getr.setPosition(-1000,-1000);
                GdxAppodeal.getInstance().hide(8);
                Podarokstatus = "False";
                overstatus ="False";
            }

            // Ad readiness is sampled fresh on each touched frame, just before Get bonus reads it.
            videoload = GdxAppodeal.getInstance().isLoaded(128) ? "Loaded" : "Loaded False";
            interstitialload = GdxAppodeal.getInstance().isLoaded(1) ? "Loaded" : "Loaded False";




            // Get bonus hides both prompt buttons first, so a held touch does not fire twice.
            if (Getr.contains(touchx, touchy)) {
                Podarokstatus = "False";
                Getr.setPosition(-1000,-1000);
                Nor.setPosition(-1000,-1000);


                // Yields 0–8.
                mediachance = rand.nextInt(9);


                touchpod="False";




                    // Every value nextInt(9) can return is listed, so this branch depends only on
                    // Freebonus being "False".
                    if ((mediachance == 0 || mediachance == 1 || mediachance == 2 || mediachance == 3 || mediachance ==4 || mediachance == 5 || mediachance == 6 || mediachance== 7 || mediachance ==8 || mediachance == 9) && Freebonus == "False") {
                        // Ad type 128 is tried first, then type 1; the reward then comes through
                        // the matching callback.
                        if (videoload == "Loaded"){
                            GdxAppodeal.getInstance().show(128);

                        }else if(interstitialload == "Loaded"){
                            GdxAppodeal.getInstance().show(1);
                        }



                        // With neither ad loaded, the bonus is granted directly below.
                        if (videoload != "Loaded" && interstitialload != "Loaded"){
                            Freebonus = "True";
                        }


                    }

                // Free path: grants the bonus, raises the reward screen and clears the flag for
                // next time.
                if(Freebonus =="True") {

                    if (bonusname =="Fonar"){
                        Fonarikcount ++;

                    }
                    if (bonusname =="Freazer"){
                        Freezecount ++;

                    }
                    if (bonusname =="Girl"){
                        countgirl ++;

                    }
                    // Shows the "+1" reward screen.
                    Podarokgetin = "True";
                    Freebonus = "False";

                }
                // Clears the video and prompt flags after any Get bonus tap.
                getrevvideo = "False";
                touchpod = "False";
            }






        }

        // Gift screen: dimmed backdrop, panel and the picture of the rolled bonus.
        if (overstatus =="True"){
            sb.begin();
            // The 1280 × 720 source region tiles the overlay across the screen through its Repeat
            // wrapping.
            sb.draw(Overlay, 0,0, 0,0, 1280,720);
            sb.draw(bonusgirl, 311,10);
            // Picture matches bonusname: flashlight, freeze or survivor.
            if (bonusname =="Fonar"){
                sb.draw(bigfonar, 650,280);

            }
            if (bonusname =="Freazer"){
                sb.draw(bigfreeze, 650,280);

            }
            if (bonusname =="Girl"){
                sb.draw(girl_happy, 650,280);

            }
            // "+1" text drawn beside the bonus picture.
            fontbonus.draw(sb, "+" ,525,320);
            fontbonus2.draw(sb, "1" ,570,295);
            sb.end();
        }



        // While the prompt is up the magic sound plays and the buttons are drawn; their boxes are
        // placed in the same step, so they accept taps from the next frame.
        if (touchpod =="True"){
            // Started on every prompt frame, with looping turned off.
            magic.play();
            magic.setLooping(false);
            sb.begin();
            sb.draw(getbonus, 650, 480);
            sb.draw(no, 321, 480);
            fontcount.draw(sb, "No", 450, 513);
            fontcount.draw(sb, "Get bonus", 700, 513);
            sb.end();
            // Moves the Get bonus and No boxes onto the drawn buttons.
            Getr.setPosition(650, 480);
            Nor.setPosition(321, 480);


        }else{
            // Otherwise the background track is started again, which undoes the pause() from the
            // gift tap.
            Zomb1m.play();
        }

        // Reward screen closes 0.2 s after the finger is lifted.
        if (Podarokgetin =="True"){
            sb.begin();
            fontbonus.draw(sb, "+" ,525,320);
            fontitalik.draw(sb, "Tap to resume" ,525,620);
            fontbonus2.draw(sb, "1" ,570,295);
            sb.end();
            // Each touched frame restarts the 0.2 s delay, so the countdown starts only on
            // release; at 60 fps that is about 12 frames.
            if(Gdx.input.isTouched()){
                Touchafterpod = "True";
                Overtime = 0.2f;






            }
            // Counts down only once a touch has been seen.
            if (Touchafterpod == "True"){
                Overtime -=deltaTime;
            }
            // Clears the reward screen and re-enables play.
            if (Overtime < 0 && Touchafterpod == "True"){
                Podarokgetin ="False";
                overstatus ="False";
                Touchafterpod ="False";
            }
        }else if (touchpod != "True"){
            // Same restart of the background track as in the prompt branch.
            Zomb1m.play();
        }



        // Flashlight ends once under 1 s, so like the freeze it lasts about 20 s.
        if (totalTimeFonarik < 1 && Fonarika == "True") {
            Fonarika = "False";
        }

        // With no flashlight charges the inactive icon covers the active one.
        if (Fonarikcount ==0 ){
            sb.begin();
            sb.draw(Fonarik.getFonarik(), Fonarikr.x, Fonarikr.y);
            sb.end();


        }

        // Pause screen: buttons are drawn and their boxes moved on screen together.
        if (Pauses == "True") {
            sb.begin();

            
            sb.draw(Overlay, 0,0, 0,0, 1280,720);
            sb.draw(Play, 750, 300);
            sb.draw(back, 550, 300);
            sb.draw(playback, 350, 295);
            Playr.setPosition(750, 300 );
            Backr.setPosition(550, 300 );
            Playbackr.setPosition(350, 295 );
            fonttotaltime.draw(sb, "Pause", 530, 200);
            sb.end();
            // Copying the snapshot back on every paused frame cancels that frame's countdown.
            totalTimeFreeze = timefreezenow;
            totalTimeFonarik = timefonnow;

        }else if (Pauses == "False"){
            // Before the first pause, Pauses is null, so neither branch runs and the boxes stay at
            // their starting -1000.
            Playr.setPosition(-10000, -10000 );
            Backr.setPosition(-10000, -10000 );
            Playbackr.setPosition(-10000, -10000 );
            // Ad type 8 is hidden on every unpaused frame.
            GdxAppodeal.getInstance().hide(8);

        }






    }



    /**
     * Releases the sprites, textures, sheets, batches, audio and fonts before another state is
     * pushed.
     */
    @Override
    public void dispose() {
        // Runs just before a new state is pushed; after it returns, render must not draw with or
        // play these assets.
        Zombies.dispose();
        Zombies.dispose2();
        Zombies.dispose3();
        Zombies.dispose4();
        Zombies.dispose5();
        Zombies.dispose6();
        Zombies.dispose7();
        Zombies.dispose8();


        // Background, survivor holders, sounds, music and fonts.
        bg.dispose();
        Girls.dispose();
        Girls2.dispose();
        ZombieLoop.dispose();
        Smash.dispose();
        Smashg.dispose();
        Freezes.dispose();
        font.dispose();
        fontg.dispose();
        fontt.dispose();
        Zomb1m.dispose();
        fontcount.dispose();
        fontbonus.dispose();
        fontbonus2.dispose();
        fontf.dispose();
        fonttotaltime.dispose();
        fontitalik.dispose();
        magic.dispose();
        Fon.dispose();
        Girls.dispose2();
        Girls.dispose3();
        Girls.dispose2_big();
        Girls2.dispose2();
        Girls2.dispose3();
        Girls2.dispose2_big();
        Girls.dispose3light();
        Girls2.dispose3light();
        Freeze.disposeFreeze();
        Freeze.disposeFonarik();
        Fonarik.disposeFreeze();
        Fonarik.disposeFonarik();
        // Textures built in field initialisers are released here too.
        back.dispose();
        playback.dispose();
        Play.dispose();
        finishOverlay.dispose();
        Zcount.dispose();
        Gcount.dispose();
        Zombsmall4.dispose();
        Girlsmall1.dispose();
        Place.dispose();
        Overlay.dispose();
        getbonus.dispose();
        no.dispose();
        circle.dispose();
        bonusgirl.dispose();
        bigfonar.dispose();
        bigfreeze.dispose();
        girl_happy.dispose();
        // Sheets that the animation frames point into; the frames are unusable after this.
        girl1kSheet.dispose();
        girl2kSheet.dispose();
        girl3kSheet.dispose();
        podarokSheet.dispose();
        // The extra batches built for each animation.
        spriteBatchgirl1.dispose();
        spriteBatchgirl2.dispose();
        spriteBatchgirl3.dispose();
        spriteBatchpodarok.dispose();

    }

    /**
     * Called on a gift tap; pauses only the Zomb1m track, leaving ZombieLoop running, and render
     * plays Zomb1m again once the prompt closes.
     */
    public void pause() {

           Zomb1m.pause();




    }
}
