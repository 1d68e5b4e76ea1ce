/*
 * Runs one timed round of a tap game in a 1280x720 y-down world: eight zombie hit boxes and three
 * girl hit boxes occupy sixteen named grid slots, a zombie tap raises count and moves that zombie
 * to a random free slot, and a girl tap costs one of the countgirl lives. Nearly all work happens
 * in render, which each frame lowers the round, power and Podarok clocks, derives the stage from
 * count, draws the board, then handles zombie taps, girl taps, the Freeze and Fonarik powers, the
 * pause menu and the Podarok bonus, in that order. These steps share instance fields, above all
 * "True"/"False" string flags such as Freezea, Pauses, overstatus and touchpod, and the slot names
 * held in the namePos fields. GdxAppodeal callbacks, registered from render, grant the Podarok
 * bonus after an ad. The round ends when lives fall below zero or the 360-second clock runs out;
 * the score goes to preferences, dispose runs, and WinState or LooseState is pushed.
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
 * The Rectangle fields serve both as hit boxes and as draw positions, so moving a box moves its
 * sprite; a box parked at -10000 or -1000 is off the board and cannot be touched.
 */
public class TimeLimit extends State {
/**
 * Podarokgetin and the other "True"/"False" flags here are compared with == and !=; every
 * assignment uses a string literal, and Java interns equal literals into one object, so the
 * reference test matches the text. Podarokgetin turns "True" once a bonus is granted and shows the
 * resume prompt.
 */
String Podarokgetin="False";
    /**
     * The Podarok sheet is cut into 2 columns and 1 row, giving a two-frame animation.
     */
    private static final int FRAME_PODAROK_COLS = 2, FRAME_PODAROK_ROWS = 1;
    Texture Play=new Texture("playb.png");
    Texture back=new Texture("back.png");
    Texture playback=new Texture("replay.png");
    /**
     * touchpod is "True" while the Get bonus and No buttons are offered after a Podarok touch;
     * render then places Getr and Nor over their images each frame and plays magic instead of
     * Zomb1m.
     */
    String touchpod="False";
    /**
     * overstatus is "True" from the Podarok touch until the resume delay ends; while set, zombie
     * and girl taps are ignored and the round, Freeze and Fonarik clocks are overwritten every
     * frame with the values pause() saved.
     */
    String overstatus="False";
    Texture Overlay = new Texture(Gdx.files.internal("over.png"));
    Texture getbonus=new Texture(Gdx.files.internal("get.png"));
    Texture no=new Texture(Gdx.files.internal("no.png"));
    Texture circle=new Texture(Gdx.files.internal("circle.png"));
    Texture bonusgirl=new Texture(Gdx.files.internal("bonusgirl.png"));
    Texture bigfonar=new Texture(Gdx.files.internal("bigfonar.png"));
    Texture bigfreeze=new Texture(Gdx.files.internal("bigfreeze.png"));
    Texture girl_happy=new Texture(Gdx.files.internal("girl_happy.png"));
    /**
     * bonus is rolled from 1 to 10 and mapped to bonusname: 1-5 give "Fonar", 6-8 "Freazer" and
     * 9-10 "Girl", odds of 50, 30 and 20 percent; these add one Fonarik charge, one Freeze charge
     * or one life.
     */
    int bonus;
    String bonusname;
    String getrevvideo="False";
    /**
     * Settings are read once, at construction. sound 0 sets every music track to volume 0; the
     * Smash sounds play only when sound is exactly 1, and vibration only when vibr is 1. A missing
     * key reads as 0.
     */
    Preferences prefs = Gdx.app.getPreferences("My Preferences");
    int vibrs = prefs.getInteger("vibr");
    int sounds = prefs.getInteger("sound");
    /**
     * A StatusZ or StatusG field equal to "good" lets the matching extra zombie or girl enter
     * play. render rewrites them every frame from the stage; any other value, including the
     * "false" that Stage 1 sets or the initial null, keeps that actor out.
     */
    String StatusZ1;
    String StatusZ2;
    String StatusZ3;
    String StatusZ4;
    String StatusZ5;
    String StatusZ6;
    String StatusZ7;
    String StatusZ8;
    String StatusG1;
    String StatusG2;
    String StatusG3;
    int randomss;
    int i;
    /**
     * Seeded from the clock, so each round rolls a different sequence of slots and chances.
     */
    Random rand = new Random(System.currentTimeMillis());
    String Freebonus = "False";
    /**
     * count is the zombie-tap score; it selects the stage and is stored as scoretl, and possibly
     * highscoretl, when the round ends.
     */
    public int count = 0;

    int touchstatus;
    int x, y;
    /**
     * Lives, and the power charges further down, start from stored counts; a missing key reads
     * as 0.
     */
    int countgirl=prefs.getInteger("countgirl");
    private Texture finishOverlay;

    private Texture bg, Zcount, Gcount, Zombsmall4,Girlsmall1,Place;
Texture girl2kSheet,girl1kSheet;
TextureRegion[] girl2Frames,girl1Frames;
Animation<TextureRegion> girl2Animation,girl1Animation;
SpriteBatch spriteBatchgirl2,spriteBatchgirl1;
float Girl2stateTime,Girl1stateTime;
//Audio
Music ZombieLoop;
public Zombies Zombies;
public Girls Girls,Girls2;
public Icons Freeze,Fonarik;

int xold;
/**
 * x1 to x4, with x5 and x6 below, are the six column x coordinates, 200 pixels apart.
 */
int x1=61,x2=261,x3=461,x4=661;
int numvideo=0;
Music Zomb1m;
private BitmapFont font;
private BitmapFont fontbonus;
private BitmapFont fontbonus2;
private BitmapFont fontg;
private  BitmapFont fontt;
private  BitmapFont fontf;
private  BitmapFont fontcount;
private BitmapFont fonttotaltime;
private  BitmapFont fontitalik;
TextureRegion region;
/**
 * Each box is tested with contains against the unprojected touch point, and its x and y are also
 * where the matching sprite is drawn.
 */
Rectangle Zomb,Zomb2,Zomb3,Zomb4,Zomb5,Zomb6,Zomb7,Zomb8,Girlr,Girlr2,Girlr3,Girlr2_bigr,finishOverlayr, Freezer,Podarokr,Fonarikr,Nor,Getr,Playr,Pauser,Backr,Playbackr;
int randomsszomb1;
int randomsszomb2;
float deltatime;
int sss;
public Icons Icons;
/**
 * Freezea and Fonarika are "True" while the Freeze or Fonarik power runs; each activation requires
 * the other flag to be "False", so at most one power runs at a time.
 */
String Freezea="False", Fonarika="False";
int randd;
/**
 * Clocks in seconds, lowered by the frame delta in render. totalTimeTL starts at 360; a power
 * clock is set to 21 on use, and the power can be used again only once its clock is below 0. The
 * power clocks start at 0, so the first use needs one frame to pass.
 */
float totalTimeFreeze, totalTimeFonarik, totalTimeTL;
int mediachance;
/**
 * Set from isLoaded on touching frames to either "Loaded" or "Loaded False"; the Get bonus handler
 * picks the ad to show from them.
 */
String videoload;
String interstitialload;
/**
 * The best score, read once; the end of the round compares count with it to choose WinState or
 * LooseState.
 */
int bcounttl=prefs.getInteger("highscoretl");
int RandomZombie;
int randomChanseGirl;
int randomChangeGirl;
int randomChanseGirl2;
int randomChangeGirl2;
int randomChangePosGirl2;
int randomChangeGirl3;
int Zombrandpos1;
int Zombrandpos3;
int Zombrandpos4;
String oldpos;
Sound Smash,Smashg;
Music Freezes,Fon,magic;
/**
 * Podarokstatus is "True" while a rolled Podarok offer is pending; Podarokstatusactive is set
 * while the Podarok icon is drawn and cleared when the offer lapses.
 */
String Podarokstatus="False";
String Podarokstatusactive="False";
String locRoot = Gdx.files.getLocalStoragePath();

/**
 * Podaroktime is set to 33 when a power rolls a Podarok, and the icon shows only while it is
 * between 0 and 12 and no power runs. Example: Freeze sets 21 and 33 together; Freeze ends when
 * its clock drops below 1, about 20 s later with Podaroktime near 13, and the icon appears about 1
 * s after that, for 12 s.
 */
float Podaroktime;
int podarokchance=10;
/**
 * Touchafterpod and Overtime time the short delay between the resume touch and play restarting.
 */
String Touchafterpod;
float Overtime;

int xg1=-10000,posg1x=-10000,yg1=-10000,posg1y=-10000;
int xg2=-10000,posg2x=-10000,yg2=-10000,posg2y=-10000;

/**
 * The grid has six columns, x 61 to 1061, and three rows, y 122, 322 and 522, in y-down
 * coordinates.
 */
int pos1x=x1,pos2x=x2,pos3x=x3,pos4x=x4,x5=861,pos5x=x5,x6=1061,pos6x=x6;
int y1=122,pos1y=y1,y2=322,pos2y=y2,y3=522,pos3y=y3;

/**
 * pos1 to pos16 use 16 of the 18 cells: column x6 supplies only its bottom cell, in pos15, and the
 * two cells left out would overlap the Freeze box at (1140, 100) and the Fonarik box at (1140,
 * 230). The arrays copy the int values at construction.
 */
int[] pos1 = new int[]{pos1x,pos1y};
int[] pos2 = new int[]{pos1x,pos2y};
int[] pos3 = new int[]{pos2x,pos1y};
int[] pos4 = new int[]{pos2x,pos2y};
int[] pos5 = new int[]{pos2x,pos3y};
int[] pos6 = new int[]{pos3x,pos1y};
int[] pos7 = new int[]{pos3x,pos2y};
int[] pos8 = new int[]{pos3x,pos3y};
int[] pos9 = new int[]{pos4x,pos1y};
int[] pos10 = new int[]{pos4x,pos2y};
int[] pos11 = new int[]{pos4x,pos3y};
int[] pos12 = new int[]{pos5x,pos1y};
int[] pos13 = new int[]{pos5x,pos2y};
int[] pos14 = new int[]{pos5x,pos3y};
int[] pos15 = new int[]{pos6x,pos3y};
int[] pos16 = new int[]{pos1x,pos3y};
int yfg=34;

String nameposition;
/**
 * positions[k] names the slot whose coordinates are in pos(k+1); slot choices roll an index into
 * this array and compare the chosen name with the namePos fields.
 */
String[] positions = {"pos1","pos2","pos3","pos4","pos5","pos6","pos7","pos8","pos9","pos10","pos11","pos12","pos13","pos14","pos15","pos16"};

/**
 * Start slots of zombies 1 to 5, matching the xnewz and ynewz values below: pos1 is (61,122), pos5
 * (261,522), pos7 (461,322), pos9 (661,122) and pos13 (861,322).
 */
String namePosZombie1="pos1";
String namePosZombie2="pos5";
String namePosZombie3="pos7";
String namePosZombie4="pos9";
String namePosZombie5="pos13";

/**
 * Names pos22 to pos27 are not in positions, so a roll never produces them and they mark a parked
 * actor; pos22 and pos23 mark girls 1 and 2 as hidden.
 */
String namePosGirl1="pos22";
String namePosGirl2="pos23";
String namePosGirl3="pos24";

/**
 * Zombies pair up as 1 with 6 under pos25, 4 with 7 under pos26 and 3 with 8 under pos27: a tap on
 * a pair member puts one of the two on the grid and gives the other the pair's parking name, so
 * one member of each pair is shown.
 */
String namePosZombie6="pos25";
String namePosZombie7="pos26";
String namePosZombie8="pos27";

/**
 * Working coordinates of each actor; -10000 parks zombies 6 to 8 and every girl at the start.
 */
int xnewz1 = 61,xnewz2 = 261,xnewz3 = 461,xnewz4 = 661,xnewz5 = 861,xnewz6 = -10000,xnewz7 = -10000,xnewz8 = -10000,xnewg1= -10000,xnewg2= -10000,xnewg3= -10000,xnewg2b= -10000;
int ynewz1 = 122,ynewz2 = 522,ynewz3 = 322,ynewz4 = 122,ynewz5 = 322,ynewz6 = -10000,ynewz7 = -10000,ynewz8 = -10000,ynewg1= -10000,ynewg2= -10000,ynewg3= -10000,ynewg2b= -10000;

int xnew;
int xneww;
int ynew;
int yneww;

int xnewzomb;
int ynewzomb;

int xnewgirl;
int ynewgirl;

int xnewgirl2;
int ynewgirl2;

/**
 * Odds divisors: an event fires when rand.nextInt(n) returns 1, a chance of 1 in n. Example:
 * Zombie1Change of 2 gives 1 in 2, and Chance1gup of 15 gives 1 in 15. The stage block in render
 * resets them as count grows.
 */
int ChangeFirstGirl3 = 15,Chance1gup = 15,ChangeFirstGirl = 6,Chanceg2up = 15,ChangeFirstGirl2 = 6,Gir3appear = 10,Zombie1Change = 2,Zombie4Change = 2,Zombie3Change = 2;

int FirstIntPosGirl1;
int FirstIntPosGirl2;

String nameFirstPositionG1;
String nameFirstPositionG2;
String nameFirstPositionG3;

String oldposg1;
String oldposg2;
String oldposg3;

public Girls Girlr2_big;
public Girls Girls3;

int fontpos1 = 93,fontpos2 = 90,fontpos3 = 83;

TextureRegion ZombieRegion;
int randomPosGirl;
int randomPosGirl2;
TextureRegion currentFrame;
Texture podarokSheet;
TextureRegion[] podarokFrames;
Animation<TextureRegion> podarokAnimation;
SpriteBatch spriteBatchpodarok;
float PodarokstateTime;

/**
 * Each girl sheet is cut into 4 columns in 1 row, four frames per animation.
 */
private static final int FRAME_GIRL_COLS = 4, FRAME_GIRL_ROWS = 1;
Texture girl3kSheet;
TextureRegion[] girl3Frames;
Animation<TextureRegion> girl3Animation;
SpriteBatch spriteBatchgirl3;
float Girl3stateTime;
TextureRegion girl1currentFrame,girl2currentFrame,girl3currentFrame;

/**
 * One Vector3 is shared by all touch blocks; each block sets and unprojects it again before
 * reading it.
 */
Vector3 touchPos;
float timenow;
String Pauses;
float timefreezenow;
float timefonnow;
/**
 * Stored power charges; each is shown as a badge on its icon and lowered by one on use.
 */
int Freezecount=prefs.getInteger("Freezecount"),Fonarikcount=prefs.getInteger("Fonarikcount");

/**
 * Names the zombie tapped last; the second-zombie move reads it to choose its cases.
 */
String WhatZombie;

/**
 * A zombie tap also moves a second zombie when rand.nextInt(randchangeposz) returns 1, a 1 in 5
 * chance.
 */
int randchangeposz=5;
String stage;

public TimeLimit(Gamestatemanager gsm) {
        super(gsm);

        // The camera is y-down (setToOrtho with true), so world y grows toward the bottom; touch
        // points pass through camera.unproject into this space, and the fonts below are loaded
        // flipped to match.
        camera = new OrthographicCamera(com.galtavio.game.Zomb.WIDTH, com.galtavio.game.Zomb.HEIGHT);
        camera.setToOrtho(true, com.galtavio.game.Zomb.WIDTH, com.galtavio.game.Zomb.HEIGHT);

        girl3kSheet = new Texture(Gdx.files.internal("gerl3sheet.png"));
        // The frame width is the sheet width divided by 4, so the sheet must hold four equal
        // frames in one row; girl sheets 2 and 1 below are cut the same way.
        TextureRegion[][] tmpgirl3 = TextureRegion.split(girl3kSheet, girl3kSheet.getWidth()/ FRAME_GIRL_COLS, girl3kSheet.getHeight() / FRAME_GIRL_ROWS);

        girl3Frames = new TextureRegion[FRAME_GIRL_COLS * FRAME_GIRL_ROWS];
        int index2 = 0;
        for (int ii = 0; ii < FRAME_GIRL_ROWS; ii++) {
            for (int jj = 0; jj < FRAME_GIRL_COLS; jj++) {
                girl3Frames[index2++] = tmpgirl3[ii][jj];
            }
        }
        girl3Animation = new Animation(0.09f, girl3Frames);
        spriteBatchgirl3 = new SpriteBatch();
        Girl3stateTime = 0f;

        girl2kSheet = new Texture(Gdx.files.internal("gerl2sheet.png"));
        TextureRegion[][] tmpgirl2 = TextureRegion.split(girl2kSheet, girl2kSheet.getWidth()/ FRAME_GIRL_COLS, girl2kSheet.getHeight() / FRAME_GIRL_ROWS);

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

        girl1kSheet = new Texture(Gdx.files.internal("gerl1sheet.png"));
        TextureRegion[][] tmpgirl1 = TextureRegion.split(girl1kSheet, girl1kSheet.getWidth()/ FRAME_GIRL_COLS, girl1kSheet.getHeight() / FRAME_GIRL_ROWS);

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

        // Repeat wrap lets render draw Overlay with a 1280x720 source rectangle, which tiles the
        // texture across the whole screen.
        Overlay.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

        podarokSheet = new Texture(Gdx.files.internal("podarokanim.png"));
        TextureRegion[][] tmp = TextureRegion.split(podarokSheet, podarokSheet.getWidth()/ FRAME_PODAROK_COLS, podarokSheet.getHeight() / FRAME_PODAROK_ROWS);

        podarokFrames = new TextureRegion[FRAME_PODAROK_COLS * FRAME_PODAROK_ROWS];
        int index = 0;
        for (int i = 0; i < FRAME_PODAROK_ROWS; i++) {
        for (int j = 0; j < FRAME_PODAROK_COLS; j++) {
        podarokFrames[index++] = tmp[i][j];
        }
        }
        // The Podarok icon changes frame every 0.5 s; render reads it in looping mode.
        podarokAnimation = new Animation(0.5f, podarokFrames);
        spriteBatchpodarok = new SpriteBatch();
        PodarokstateTime = 0f;
        touchPos = new Vector3();

        finishOverlay = new Texture("overlay.png");

        bg = new Texture("bg.jpg");
        Zcount = new Texture("zcount.png");
        Gcount = new Texture("gcount.png");
        Zombsmall4 = new Texture("small/zomb4_small.png");
        Girlsmall1 = new Texture("small/girl1_small.png");
        Place = new Texture("place.png");

        // The background region spans the full 1280x720 world.
        region = new TextureRegion(bg, 0, 0, 1280, 720);

       ZombieLoop = Gdx.audio.newMusic(Gdx.files.internal("ZombieRock.wav"));
        ZombieLoop.setLooping(true);

        Smash = Gdx.audio.newSound(Gdx.files.internal("Smash1.mp3"));
        Smashg = Gdx.audio.newSound(Gdx.files.internal("Smashg.mp3"));
        Zomb1m = Gdx.audio.newMusic(Gdx.files.internal("zomb1.mp3"));
        magic= Gdx.audio.newMusic(Gdx.files.internal("magic.mp3"));
        Zomb1m.setLooping(true);

        Freezes = Gdx.audio.newMusic(Gdx.files.internal("freeze.mp3"));
        Fon = Gdx.audio.newMusic(Gdx.files.internal("fon.mp3"));

        // With sound 0 the music and effect tracks get volume 0 and the loops are not started; any
        // other value starts Zomb1m and ZombieLoop, both looping.
        if (sounds==0)
        {
            Freezes.setVolume(0);
            Fon.setVolume(0);
            magic.setVolume(0);
            Zomb1m.setVolume(0);
            ZombieLoop.setVolume(0);
        }
        else
        {
            Zomb1m.play();
            ZombieLoop.play();
        }

        Zombies = new Zombies(1,1);
        Girls = new Girls(1,1);
        Girls2 = new Girls(1,1);
        Freeze = new Icons(1,1);
        Fonarik = new Icons(1,1);

        // The true argument flips each font so text reads upright under the y-down camera.
        font = new BitmapFont(Gdx.files.internal("naftalin.fnt"), true);
        font.setColor(Color.BLACK);
        fontbonus=new BitmapFont(Gdx.files.internal("naftalinbonus.fnt"), true);
        fontbonus2=new BitmapFont(Gdx.files.internal("naftalinbonus2.fnt"),true);
        fontg=new BitmapFont(Gdx.files.internal("naftaling.fnt"), true);
        fontg.setColor(Color.WHITE);
        fontt=new BitmapFont(Gdx.files.internal("naftalint.fnt"), true);
        fontf=new BitmapFont(Gdx.files.internal("naftalinf.fnt"), true);
        fontcount=new BitmapFont(Gdx.files.internal("count.fnt"), true);
        fonttotaltime=new BitmapFont(Gdx.files.internal("totaltime.fnt"), true);
        fontitalik=new BitmapFont(Gdx.files.internal("naftalinfitalik.fnt"), true);
        // Each zombie box starts at its xnewz and ynewz slot with a size close to its sprite;
        // boxes 6 to 8 start parked.
        Zomb = new Rectangle();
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


        // Every girl box starts parked, so no girl shows until a stage sets her Status to "good"
        // and a roll brings her in.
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

        Girlr2_bigr = new Rectangle();
        Girlr2_bigr.x = xnewg2b;
        Girlr2_bigr.y = ynewg2b;
        Girlr2_bigr.width = 400;
        Girlr2_bigr.height = 409;

        finishOverlayr = new Rectangle();
        finishOverlayr.x = -10000;
        finishOverlayr.y = -10000;
        finishOverlayr.width = 400;
        finishOverlayr.height = 409;

        // The power boxes sit at fixed places in the right column, and their icons are drawn at
        // the same coordinates.
        Freezer= new Rectangle();
        Freezer.x=1140;
        Freezer.y=100;
        Freezer.width =100;
        Freezer.height =100;

        // The Podarok box stays parked until render moves it to (575, 3) while the icon is
        // visible.
        Podarokr= new Rectangle();
        Podarokr.x=-10000;
        Podarokr.y=-10000;
        Podarokr.width =100;
        Podarokr.height =100;

        Fonarikr= new Rectangle();
        Fonarikr.x=1140;
        Fonarikr.y=230;
        Fonarikr.width =100;
        Fonarikr.height =100;

        // Nor and Getr start off screen; render moves them to (321, 480) and (650, 480) while
        // touchpod is "True".
        Nor= new Rectangle();
        Nor.x=-289;
        Nor.y=-105;
        Nor.width =289;
        Nor.height =105;

        Getr= new Rectangle();
        Getr.x=-150;
        Getr.y=-150;
        Getr.width =285;
        Getr.height =106;

        // The pause-menu boxes stay off screen until Pauses is "True".
        Playr= new Rectangle();
        Playr.x=-1000;
        Playr.y=-1000;
        Playr.width =119;
        Playr.height =127;

        // Pauser covers the "||" glyph that render draws at (200, 23).
        Pauser= new Rectangle();
        Pauser.x=200;
        Pauser.y=23;
        Pauser.width =40;
        Pauser.height =70;

        Backr= new Rectangle();
        Backr.x=-1000;
        Backr.y=-1000;
        Backr.width =116;
        Backr.height =125;

        Playbackr= new Rectangle();
        Playbackr.x=-1000;
        Playbackr.y=-1000;
        Playbackr.width =118;
        Playbackr.height =127;

        // Asks GdxAppodeal to cache ad type 128, the type whose readiness render later checks with
        // isLoaded(128).
        GdxAppodeal.getInstance().cache(128);

        Play.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        playback.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        back.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        no.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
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
            girl_happy.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Girls.getGirls().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Girls.getGirls2().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Girls.getGirls3().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Girls.getGirls3light().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Zombies.getZombie().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Zombies.getZombie2().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Zombies.getZombie3().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Zombies.getZombie4().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Zombies.getZombie5().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Zombies.getZombie6().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Zombies.getZombie7().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            Zombies.getZombie8().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // The round lasts 360 s, displayed as 06 : 00.
        totalTimeTL=360;
    }
        /**
         * Input is polled inside render, so nothing happens here.
         */
        @Override
        public void handleInput() {

        }

        /**
         * Clocks advance inside render from Gdx.graphics.getDeltaTime(), so dt is not used.
         */
        @Override
        public void update(float dt) {

        }

        @Override
        public void render(SpriteBatch sb) {
// Every draw below uses this matrix, so coordinates are in the 1280x720 y-down world.
camera.update();

        sb.setProjectionMatrix(camera.combined);

        // One frame delta lowers every clock below; the animation timers read the same frame's
        // value through Gdx.graphics.
        float deltaTime = Gdx.graphics.getDeltaTime();

        // The Podarok animation runs at all times and loops, so the icon is already animating when
        // it appears.
        PodarokstateTime += Gdx.graphics.getDeltaTime();
        currentFrame =podarokAnimation.getKeyFrame(PodarokstateTime, true);

              // Girl frames are read without looping; their timers move only during Freeze and are
              // reset to 0 otherwise.
              girl3currentFrame = girl3Animation.getKeyFrame(Girl3stateTime, false);
        girl2currentFrame = girl2Animation.getKeyFrame(Girl2stateTime, false);
        girl1currentFrame = girl1Animation.getKeyFrame(Girl1stateTime, false);

        // All four clocks fall every frame; the pause and overlay branches later copy snapshot
        // values back over them, which holds them still.
        totalTimeFreeze = totalTimeFreeze - deltaTime;
        totalTimeFonarik = totalTimeFonarik - deltaTime;
        totalTimeTL = totalTimeTL - deltaTime;
        Podaroktime = Podaroktime - deltaTime;

            // The int cast binds before the division. Example: totalTimeTL of 125.7 becomes 125,
            // so 2 minutes and 5 seconds.
            int minutestl = (int) totalTimeTL / 60;
            int secondstl = (int) totalTimeTL % 60;
            int minutes = (int) totalTimeFreeze / 60;
            int seconds = (int) totalTimeFreeze % 60;
            int minutesf = (int) totalTimeFonarik / 60;
            int secondsf = (int) totalTimeFonarik % 60;

// The stage label follows count, from Stage 1 under 10 points to Stage 7 above 100.
if (count<10)
{
    stage="Stage 1";

}
else if(count>10 && count<25)
{
    stage="Stage 2";
}
else if(count>25 && count<40)
{
    stage="Stage 3";
}
else if(count>40 && count<60)
{
    stage="Stage 4";
}
else if(count>60 && count<80)
{
    stage="Stage 5";
}
else if(count>80 && count<100)
{
    stage="Stage 6";
}
else if(count>100)
{
    stage="Stage 7";
}


        Gdx.app.setLogLevel(Application.LOG_INFO);
//Обновления уровней
    if(stage == "Stage 1") {
        StatusZ6 = "false";
        StatusZ7 = "false";
        StatusZ8 = "false";
        StatusG1 = "false";
        StatusG2 = "false";
        StatusG3 = "false";
    }
    else if(stage == "Stage 2") {
        StatusG1 = "good";
        Chance1gup=5;
        Chance1gup=8;
    }
    else if(stage =="Stage 3"){
        StatusG1 = "good";
        StatusZ6 = "good";
        StatusZ7 = "good";
        Zombie1Change=20;
        Zombie4Change=20;
        Chance1gup=3;
        ChangeFirstGirl=5;
    }
    else if(stage =="Stage 4"){
        StatusG1 = "good";
        StatusG2 = "good";
        StatusZ6 = "good";
        StatusZ7 = "good";
        StatusZ8 = "good";
        Zombie1Change=17;
        Zombie4Change=17;
        Zombie3Change=17;
        Chance1gup=3;
        Chanceg2up=6;
        ChangeFirstGirl=3;
        ChangeFirstGirl2=3;
    }
    else if(stage == "Stage 5") {
        StatusG1 = "good";
        StatusG2 = "good";
        StatusG3 = "good";
        StatusZ6 = "good";
        StatusZ7 = "good";
        StatusZ8 = "good";
        Zombie1Change=10;
        Zombie4Change=10;
        Zombie3Change=10;
        Chance1gup=3;
        Chanceg2up=3;
        ChangeFirstGirl=4;
        ChangeFirstGirl2=4;
        ChangeFirstGirl3=4;
    }
    else if(stage == "Stage 6") {
        StatusG1 = "good";
        StatusG2 = "good";
        StatusG3 = "good";
        StatusZ6 = "good";
        StatusZ7 = "good";
        StatusZ8 = "good";
        Zombie1Change=7;
        Zombie4Change=7;
        Zombie3Change=7;
        Chance1gup=3;
        Chanceg2up=3;
        ChangeFirstGirl=3;
        ChangeFirstGirl2=3;
        ChangeFirstGirl3=3;
    }
    else if(stage == "Stage 7") {
        StatusG1 = "good";
        StatusG2 = "good";
        StatusG3 = "good";
        StatusZ6 = "good";
        StatusZ7 = "good";
        StatusZ8 = "good";
        Zombie1Change=2;
        Zombie4Change=2;
        Zombie3Change=2;
        Chance1gup=3;
        Chanceg2up=3;
        ChangeFirstGirl=3;
        ChangeFirstGirl2=3;
        ChangeFirstGirl3=3;
    }



            sb.begin();

       // The background is drawn rotated by 180 degrees around its centre (640, 360), so it still
       // fills the whole screen.
       sb.draw(region,
                0, //pos x
                0, //pos y
                640, //originX
                360, //originY
                1280, //width
                720, //height
                1, //scaleX
                1, //scaleY
                180);
            // Score panel on the left and life panel on the right, each with a small icon.
            sb.draw(Zcount,20,10);
            sb.draw(Gcount,1130,10);
            sb.draw(Zombsmall4,20,13);
            sb.draw(Girlsmall1,1130,7);
            // The "||" glyph is the visible pause button that Pauser covers.
            fonttotaltime.draw(sb, "||", 200, 23);
            font.draw(sb, "" + count, 80, 42);
            // Below 3 lives the life number is drawn 2 pixels lower.
            if(countgirl<3){
            yfg=36;}
            else{yfg=34;}
            fontg.draw(sb, "" + countgirl, 1200, yfg);
            // During a power its remaining time is shown at the top centre; seconds under 10 get a
            // leading zero, so 7 s shows as 0 : 07.
            if(Freezea=="True") {
                if (seconds < 10) {
                    fontt.draw(sb, "" + minutes + " : 0" + seconds, 575, 93);
                } else {
                    fontt.draw(sb, "" + minutes + " : " + seconds, 575, 93);
                }
            }
            if(Fonarika=="True"){
                if (secondsf < 10) {
                    fontf.draw(sb, "" + minutesf + " : 0" + secondsf, 575, 93);
                } else {
                    fontf.draw(sb, "" + minutesf + " : " + secondsf, 575, 93);
                }}


           // Static girl sprites are drawn only outside Freeze; during Freeze their animated
           // frames are drawn later at the same boxes. With Fonarik on, getGirls3light is drawn
           // behind each girl, shifted left by 13 to 24 pixels.
           if (Freezea=="False"){
               if(Fonarika=="True") {
                   sb.draw(Girls.getGirls3light(), Girlr3.x - 13, Girlr3.y);
                   sb.draw(Girls.getGirls3light(), Girlr2.x - 14, Girlr2.y);
                   sb.draw(Girls.getGirls3light(), Girlr.x - 24, Girlr.y);
               }
               sb.draw(Girls.getGirls(), Girlr.x, Girlr.y);
               sb.draw(Girls.getGirls2(), Girlr2.x, Girlr2.y);
               sb.draw(Girls.getGirls3(), Girlr3.x, Girlr3.y);
}
            // Every zombie is drawn each frame; parked ones land at -10000, off screen.
            sb.draw(Zombies.getZombie(), Zomb.x, Zomb.y);
            sb.draw(Zombies.getZombie2(), Zomb2.x, Zomb2.y);
            sb.draw(Zombies.getZombie3(), Zomb3.x, Zomb3.y);
            sb.draw(Zombies.getZombie4(), Zomb4.x, Zomb4.y);
            sb.draw(Zombies.getZombie5(), Zomb5.x, Zomb5.y);
            sb.draw(Zombies.getZombie6(), Zomb6.x, Zomb6.y);
            sb.draw(Zombies.getZombie7(), Zomb7.x, Zomb7.y);
            sb.draw(Zombies.getZombie8(), Zomb8.x, Zomb8.y);
            sb.draw(Freeze.getFreezeActive(), Freezer.x, Freezer.y);
            sb.draw(Fonarik.getFonarikActive(), Fonarikr.x, Fonarikr.y);
            // The badge with the charge count shows only while charges remain; at zero the
            // inactive icon is drawn over the active one later in the frame.
            if(Freezecount>0){
            sb.draw(circle, Freezer.x+50, Freezer.y-10);
            fontcount.draw(sb, ""+Freezecount, Freezer.x+63, Freezer.y - 3);
            }
            if(Fonarikcount>0){
                sb.draw(circle, Fonarikr.x+50, Fonarikr.y-10);
                fontcount.draw(sb, ""+Fonarikcount, Fonarikr.x+63, Fonarikr.y - 3);
            }
        sb.end();

            if(touchpod=="True"||Podarokgetin=="True"){
                touchstatus=0;
            }else{
                touchstatus=1;}



//Tap zombies
            if (Gdx.input.isTouched() && overstatus!="True" && Pauses!="True") {
                touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0f);

                // unproject turns screen pixels into world coordinates, including the y-down flip.
                camera.unproject(touchPos);

                float touchx = touchPos.x;

                float touchy = touchPos.y;

                        if (Zomb.contains(touchx, touchy)||Zomb2.contains(touchx, touchy)||Zomb3.contains(touchx, touchy)||Zomb4.contains(touchx, touchy)||Zomb5.contains(touchx, touchy)||Zomb6.contains(touchx, touchy)||Zomb7.contains(touchx, touchy)||Zomb8.contains(touchx, touchy)){

                            // Rolls up to 130 times for a slot name that no actor holds and that
                            // is not a remembered old position, then looks up its coordinates;
                            // continue skips a taken name. Example: with 12 of 16 names excluded
                            // each roll succeeds with chance 4/16, so 130 misses in a row has
                            // chance about 6e-17. If every roll misses, xnew and ynew keep their
                            // earlier values.
                            for(i=0; i<130;i++){
                                randomsszomb1 = rand.nextInt(16);
                                nameposition = positions[randomsszomb1];
                                if(nameposition==oldposg1||nameposition==oldposg2||nameposition==oldposg3||nameposition==oldpos||nameposition==nameFirstPositionG3||nameposition==nameFirstPositionG1||nameposition==nameFirstPositionG2||nameposition==namePosGirl3||nameposition==namePosGirl2||nameposition==namePosGirl1||nameposition==namePosZombie8||nameposition==namePosZombie7||nameposition==namePosZombie6||nameposition==namePosZombie1||nameposition==namePosZombie2||nameposition==namePosZombie3||nameposition==namePosZombie4||nameposition==namePosZombie5) { continue;}
                                // positions[k] maps to pos(k+1); this lookup uses equals, while
                                // the exclusion test above compares references.
                                if (nameposition.equals(positions[0])) {xnew = pos1[0];ynew = pos1[1];}
                                if (nameposition.equals(positions[1])) {xnew = pos2[0];ynew = pos2[1];}
                                if (nameposition.equals(positions[2])) {xnew = pos3[0];ynew = pos3[1];}
                                if (nameposition.equals(positions[3])) {xnew = pos4[0];ynew = pos4[1];}
                                if (nameposition.equals(positions[4])) {xnew = pos5[0];ynew = pos5[1];}
                                if (nameposition.equals(positions[5])) {xnew = pos6[0];ynew = pos6[1];}
                                if (nameposition.equals(positions[6])) {xnew = pos7[0];ynew = pos7[1];}
                                if (nameposition.equals(positions[7])) {xnew = pos8[0];ynew = pos8[1];}
                                if (nameposition.equals(positions[8])) {xnew = pos9[0];ynew = pos9[1];}
                                if (nameposition.equals(positions[9])) {xnew = pos10[0];ynew = pos10[1];}
                                if (nameposition.equals(positions[10])) {xnew = pos11[0];ynew = pos11[1];}
                                if (nameposition.equals(positions[11])) {xnew = pos12[0];ynew = pos12[1];}
                                if (nameposition.equals(positions[12])) {xnew = pos13[0];ynew = pos13[1];}
                                if (nameposition.equals(positions[13])) {xnew = pos14[0];ynew = pos14[1];}
                                if (nameposition.equals(positions[14])) {xnew = pos15[0];ynew = pos15[1];}
                                if (nameposition.equals(positions[15])) {xnew = pos16[0];ynew = pos16[1];}
                                break;
                            }

                            // Zomb1 tap: with a roll of 1 out of Zombie1Change and StatusZ6
                            // "good", Zomb6 takes the new slot and Zomb1 parks under pos25;
                            // otherwise Zomb1 moves there and Zomb6 parks. oldpos keeps the slot
                            // just left, so the following rolls avoid it. The tap adds 1 to count
                            // and plays Smash when sound is 1.
                            if (Zomb.contains(touchx, touchy)){WhatZombie= "Zomb1";oldpos=namePosZombie1;Zombrandpos1 = rand.nextInt(Zombie1Change);if (Zombrandpos1==1&&StatusZ6=="good"){namePosZombie6=nameposition;namePosZombie1="pos25";xnewz6=xnew;ynewz6=ynew;xnewz1 = -10000;ynewz1 = -10000;Zomb6.setPosition( xnewz6,ynewz6);Zomb.setPosition( xnewz1,ynewz1);}else{namePosZombie1=nameposition;namePosZombie6="pos25";xnewz1=xnew;ynewz1=ynew;xnewz6 = -10000;ynewz6 = -10000;Zomb6.setPosition( xnewz6,ynewz6);Zomb.setPosition( xnewz1,ynewz1);;}count++;if(sounds==1){Smash.play();}}
                            // Zomb6 tap: while StatusZ6 is "good", Zomb1 takes the new slot and
                            // Zomb6 parks under pos25; otherwise Zomb6 moves there.
                            if (Zomb6.contains(touchx, touchy)){oldpos=namePosZombie6;WhatZombie= "Zomb6";Zombrandpos1 = rand.nextInt(Zombie1Change);if (StatusZ6=="good"){namePosZombie1=nameposition;namePosZombie6="pos25";xnewz1=xnew;ynewz1=ynew;xnewz6 = -10000;ynewz6 = -10000;Zomb.setPosition( xnewz1,ynewz1);Zomb6.setPosition( xnewz6,ynewz6);}else{namePosZombie6=nameposition;namePosZombie1="pos25";xnewz6=xnew;ynewz6=ynew;xnewz1 = -10000;ynewz1 = -10000;Zomb.setPosition( xnewz1,ynewz1);Zomb6.setPosition( xnewz6,ynewz6);}count++;if(sounds==1){Smash.play();}}
                            // Zomb2 has no pair and simply moves to the new slot.
                            if (Zomb2.contains(touchx, touchy)){oldpos=namePosZombie2;WhatZombie= "Zomb2";xnewz2=xnew;ynewz2=ynew;namePosZombie2=nameposition;Zomb2.setPosition( xnewz2,ynewz2);count++;if(sounds==1){Smash.play();}}
                            // Zomb3 and Zomb8 form the pair parked under pos27. The swap to Zomb8
                            // needs a roll of 1 out of Zombie3Change and StatusZ8 being "good".
                            if (Zomb3.contains(touchx, touchy)){oldpos=namePosZombie3;WhatZombie="Zomb3";Zombrandpos3 = rand.nextInt(Zombie3Change);if (Zombrandpos3==1&&StatusZ8=="good"){namePosZombie8=nameposition;namePosZombie3="pos27";xnewz8=xnew;ynewz8=ynew;xnewz3 = -10000;ynewz3 = -10000;Zomb8.setPosition( xnewz8,ynewz8);Zomb3.setPosition( xnewz3,ynewz3);}else{namePosZombie3=nameposition;namePosZombie8="pos27";xnewz3=xnew;ynewz3=ynew;xnewz8 = -10000;ynewz8 = -10000;Zomb3.setPosition(  xnewz3,ynewz3);Zomb8.setPosition( xnewz8,ynewz8);}count++;if(sounds==1){Smash.play();}}
                            // Zomb8 tap: a roll of 1 out of Zombie3Change brings Zomb3 back at the
                            // new slot; otherwise Zomb8 moves there and Zomb3 stays parked.
                            if (Zomb8.contains(touchx, touchy)){oldpos=namePosZombie8;WhatZombie="Zomb8";Zombrandpos3 = rand.nextInt(Zombie3Change);if (Zombrandpos3==1){namePosZombie3=nameposition;namePosZombie8="pos27";xnewz3=xnew;ynewz3=ynew;xnewz8 = -10000;ynewz8 = -10000;Zomb3.setPosition( xnewz3,ynewz3);Zomb8.setPosition( xnewz8,ynewz8);}else{namePosZombie8=nameposition;namePosZombie3="pos27";xnewz8=xnew;ynewz8=ynew;xnewz3 = -10000;ynewz3 = -10000;Zomb3.setPosition( xnewz3,ynewz3);Zomb8.setPosition( xnewz8,ynewz8);}count++;if(sounds==1){Smash.play();}}
                            // Zomb4 and Zomb7 form the pair parked under pos26. The swap to Zomb7
                            // needs a roll of 1 out of Zombie4Change and StatusZ7 being "good".
                            if (Zomb4.contains(touchx, touchy)){WhatZombie="Zomb4";oldpos=namePosZombie4;Zombrandpos4 = rand.nextInt(Zombie4Change);if (Zombrandpos4==1&&StatusZ7=="good"){namePosZombie7=nameposition;namePosZombie4="pos26";xnewz7=xnew;ynewz7=ynew;xnewz4 = -10000;ynewz4 = -10000;Zomb7.setPosition( xnewz7,ynewz7);Zomb4.setPosition( xnewz4,ynewz4);}else{namePosZombie4=nameposition;namePosZombie7="pos26";xnewz4=xnew;ynewz4=ynew;xnewz7 = -10000;ynewz7 = -10000;Zomb7.setPosition( xnewz7,ynewz7);Zomb4.setPosition( xnewz4,ynewz4);}count++;if(sounds==1){Smash.play();}}
                            // Zomb7 tap: a roll of 1 brings Zomb4 back at the new slot; otherwise
                            // Zomb7 moves there and Zomb4 stays parked under pos26.
                            if (Zomb7.contains(touchx, touchy)){oldpos=namePosZombie7;WhatZombie= "Zomb7";Zombrandpos4 = rand.nextInt(Zombie1Change);if (Zombrandpos4==1){namePosZombie4=nameposition;namePosZombie7="pos26";xnewz4=xnew;ynewz4=ynew;xnewz7 = -10000;ynewz7 = -10000;Zomb4.setPosition( xnewz4,ynewz4);Zomb7.setPosition( xnewz7,ynewz7);}else{namePosZombie7=nameposition;namePosZombie4="pos26";xnewz7=xnew;ynewz7=ynew;xnewz4 = -10000;ynewz4 = -10000;Zomb4.setPosition( xnewz4,ynewz4);Zomb7.setPosition( xnewz7,ynewz7);}count++;if(sounds==1){Smash.play();}}
                            // Zomb5 has no pair and moves to the new slot.
                            if (Zomb5.contains(touchx, touchy)){oldpos=namePosZombie5;namePosZombie5=nameposition;xnewz5=xnew;ynewz5=ynew;Zomb5.setPosition( xnewz5,ynewz5);if(sounds==1){Smash.play();}WhatZombie="Zomb5";}

                            // A second zombie may move: randd decides whether and RandomZombie
                            // which. Only Zomb1, Zomb2, Zomb4 and Zomb5 taps have cases, and a
                            // RandomZombie value without a case moves nothing. Example: after a
                            // Zomb1 tap, values 1, 2 and 3 move Zomb2, Zomb5 or the 4/7 pair, so
                            // the extra move happens with chance 1/5 x 3/5, 12 percent.
                            randd = rand.nextInt(randchangeposz);
                            RandomZombie = rand.nextInt(5);
                            if (randd==1){
                                for(i=0; i<130;i++){
                                    randomsszomb1 = rand.nextInt(16);
                                    nameposition = positions[randomsszomb1];
                                    // Same exclusions as the first roll, written as a positive
                                    // test; this loop breaks only after finding a free slot, so if
                                    // all 130 rolls miss, no second zombie moves.
                                    if(nameposition!=oldposg1&&nameposition!=oldposg2&&nameposition!=oldposg3&&nameposition!=oldpos&&nameposition!=nameFirstPositionG3&&nameposition!=nameFirstPositionG1&&nameposition!=nameFirstPositionG2&&nameposition!=namePosGirl3&&nameposition!=namePosGirl2&&nameposition!=namePosGirl1&&nameposition!=namePosZombie8&&nameposition!=namePosZombie7&&nameposition!=namePosZombie6&&nameposition!=namePosZombie1&&nameposition!=namePosZombie2&&nameposition!=namePosZombie3&&nameposition!=namePosZombie4&&nameposition!=namePosZombie5){
                                        if (nameposition.equals(positions[0])) {xneww = pos1[0];yneww = pos1[1];}
                                        if (nameposition.equals(positions[1])) {xneww = pos2[0];yneww = pos2[1];}
                                        if (nameposition.equals(positions[2])) {xneww = pos3[0];yneww = pos3[1];}
                                        if (nameposition.equals(positions[3])) {xneww = pos4[0];yneww = pos4[1];}
                                        if (nameposition.equals(positions[4])) {xneww = pos5[0];yneww = pos5[1];}
                                        if (nameposition.equals(positions[5])) {xneww = pos6[0];yneww = pos6[1];}
                                        if (nameposition.equals(positions[6])) {xneww = pos7[0];yneww = pos7[1];}
                                        if (nameposition.equals(positions[7])) {xneww = pos8[0];yneww = pos8[1];}
                                        if (nameposition.equals(positions[8])) {xneww = pos9[0];yneww = pos9[1];}
                                        if (nameposition.equals(positions[9])) {xneww = pos10[0];yneww = pos10[1];}
                                        if (nameposition.equals(positions[10])) {xneww = pos11[0];yneww = pos11[1];}
                                        if (nameposition.equals(positions[11])) {xneww = pos12[0];yneww = pos12[1];}
                                        if (nameposition.equals(positions[12])) {xneww = pos13[0];yneww = pos13[1];}
                                        if (nameposition.equals(positions[13])) {xneww = pos14[0];yneww = pos14[1];}
                                        if (nameposition.equals(positions[14])) {xneww = pos15[0];yneww = pos15[1];}
                                        if (nameposition.equals(positions[15])) {xneww = pos16[0];yneww = pos16[1];}

                                        if(WhatZombie=="Zomb1"){if (RandomZombie==1){xnewz2=xneww;ynewz2=yneww;namePosZombie2=nameposition;Zomb2.setPosition( xnewz2,ynewz2);}
                                            if (RandomZombie==2){xnewz5=xneww;ynewz5=yneww;namePosZombie5=nameposition;Zomb5.setPosition( xnewz5,ynewz5);}
                                            // For a pair only the member not under its parking
                                            // name moves, so the parked member stays off the
                                            // board.
                                            if (RandomZombie==3){if(namePosZombie4!="pos26"){xnewz4=xneww;ynewz4=yneww;namePosZombie4=nameposition;Zomb4.setPosition( xnewz4,ynewz4);}if(namePosZombie7!="pos26"){xnewz7=xneww;ynewz7=yneww;namePosZombie7=nameposition;Zomb7.setPosition( xnewz7,ynewz7);}}
                                        }
                                        if(WhatZombie=="Zomb2"){
                                            if (RandomZombie==1){if(namePosZombie1!="pos25"){xnewz1=xneww;ynewz1=yneww;namePosZombie1=nameposition;Zomb.setPosition( xnewz1,ynewz1);}if(namePosZombie6!="pos25"){xnewz6=xneww;ynewz6=yneww;namePosZombie6=nameposition;Zomb6.setPosition( xnewz6,ynewz6);}}
                                            if (RandomZombie==2){xnewz5=xneww;ynewz5=yneww;namePosZombie5=nameposition;Zomb5.setPosition( xnewz5,ynewz5);}
                                            if (RandomZombie==3){if(namePosZombie4!="pos26"){xnewz4=xneww;ynewz4=yneww;namePosZombie4=nameposition;Zomb4.setPosition( xnewz4,ynewz4);}if(namePosZombie7!="pos26"){xnewz7=xneww;ynewz7=yneww;namePosZombie7=nameposition;Zomb7.setPosition( xnewz7,ynewz7);}}
                                        }
                                        if(WhatZombie=="Zomb4"){if (RandomZombie==1){if(namePosZombie1!="pos25"){xnewz1=xneww;ynewz1=yneww;namePosZombie1=nameposition;Zomb.setPosition( xnewz1,ynewz1);}if(namePosZombie6!="pos25"){xnewz6=xneww;ynewz6=yneww;namePosZombie6=nameposition;Zomb6.setPosition( xnewz6,ynewz6);}}if (RandomZombie==2){xnewz2=xneww;ynewz2=yneww;namePosZombie2=nameposition;Zomb2.setPosition( xnewz2,ynewz2);}if (RandomZombie==3){xnewz5=xneww;ynewz5=yneww;namePosZombie5=nameposition;Zomb5.setPosition( xnewz5,ynewz5);}}
                                        // After a Zomb5 tap the 4/7 pair answers to RandomZombie 4
                                        // instead of 3.
                                        if(WhatZombie=="Zomb5"){if (RandomZombie==1){if(namePosZombie1!="pos25"){xnewz1=xneww;ynewz1=yneww;namePosZombie1=nameposition;Zomb.setPosition( xnewz1,ynewz1);}if(namePosZombie6!="pos25"){xnewz6=xneww;ynewz6=yneww;namePosZombie6=nameposition;Zomb6.setPosition( xnewz6,ynewz6);}}if (RandomZombie==2){xnewz2=xneww;ynewz2=yneww;namePosZombie2=nameposition;Zomb2.setPosition( xnewz2,ynewz2);}if (RandomZombie==4){if(namePosZombie4!="pos26"){xnewz4=xneww;ynewz4=yneww;namePosZombie4=nameposition;Zomb4.setPosition( xnewz4,ynewz4);}if(namePosZombie7!="pos26"){xnewz7=xneww;ynewz7=yneww;namePosZombie7=nameposition;Zomb7.setPosition( xnewz7,ynewz7);}}}
                                        break;
                                    } }}

                            // Girl 1 enters only with a roll of 1 out of Chance1gup, while parked
                            // under pos22, with StatusG1 "good" and no Freeze. oldposg1 takes
                            // pos22 first. The slot roll uses the same exclusions as the zombie
                            // roll; if every roll misses, girl 1 stays parked.
                            randomChanseGirl = rand.nextInt(Chance1gup);
                            if (randomChanseGirl==1&&namePosGirl1=="pos22"&&StatusG1=="good"&&Freezea=="False"){
                                oldposg1=namePosGirl1;
                                for(i=0; i<130;i++){
                                    FirstIntPosGirl1 = rand.nextInt(16);
                                    nameFirstPositionG1 = positions[FirstIntPosGirl1];
                                    if(nameFirstPositionG1!=oldposg1&&nameFirstPositionG1!=oldposg2&&nameFirstPositionG1!=oldposg3&&nameFirstPositionG1!=oldpos&&nameFirstPositionG1!=namePosGirl3&&nameFirstPositionG1!=namePosGirl2&&nameFirstPositionG1!=namePosGirl1&&nameFirstPositionG1!=namePosZombie8&&nameFirstPositionG1!=namePosZombie7&&nameFirstPositionG1!=namePosZombie6&&nameFirstPositionG1!=namePosZombie1&&nameFirstPositionG1!=namePosZombie2&&nameFirstPositionG1!=namePosZombie3&&nameFirstPositionG1!=namePosZombie4&&nameFirstPositionG1!=namePosZombie5){
                                    if (nameFirstPositionG1.equals(positions[0])) {xnewg1 = pos1[0];ynewg1 = pos1[1];}
                                    if (nameFirstPositionG1.equals(positions[1])) {xnewg1 = pos2[0];ynewg1 = pos2[1];}
                                    if (nameFirstPositionG1.equals(positions[2])) {xnewg1 = pos3[0];ynewg1 = pos3[1];}
                                    if (nameFirstPositionG1.equals(positions[3])) {xnewg1 = pos4[0];ynewg1 = pos4[1];}
                                    if (nameFirstPositionG1.equals(positions[4])) {xnewg1 = pos5[0];ynewg1 = pos5[1];}
                                    if (nameFirstPositionG1.equals(positions[5])) {xnewg1 = pos6[0];ynewg1 = pos6[1];}
                                    if (nameFirstPositionG1.equals(positions[6])) {xnewg1 = pos7[0];ynewg1 = pos7[1];}
                                    if (nameFirstPositionG1.equals(positions[7])) {xnewg1 = pos8[0];ynewg1 = pos8[1];}
                                    if (nameFirstPositionG1.equals(positions[8])) {xnewg1 = pos9[0];ynewg1 = pos9[1];}
                                    if (nameFirstPositionG1.equals(positions[9])) {xnewg1 = pos10[0];ynewg1 = pos10[1];}
                                    if (nameFirstPositionG1.equals(positions[10])) {xnewg1 = pos11[0];ynewg1 = pos11[1];}
                                    if (nameFirstPositionG1.equals(positions[11])) {xnewg1 = pos12[0];ynewg1 = pos12[1];}
                                    if (nameFirstPositionG1.equals(positions[12])) {xnewg1 = pos13[0];ynewg1 = pos13[1];}
                                    if (nameFirstPositionG1.equals(positions[13])) {xnewg1 = pos14[0];ynewg1 = pos14[1];}
                                    if (nameFirstPositionG1.equals(positions[14])) {xnewg1 = pos15[0];ynewg1 = pos15[1];}
                                    if (nameFirstPositionG1.equals(positions[15])) {xnewg1 = pos16[0];ynewg1 = pos16[1];}
                                    namePosGirl1 = nameFirstPositionG1;
                                    Girlr.setPosition( xnewg1,ynewg1);
                                    break;
                                }
                                }
                            }
                            // A shown girl 1 jumps to another free slot on a roll of 1 out of
                            // ChangeFirstGirl. This check runs after the entry check, so a girl
                            // who has just entered may move again in the same tap; oldposg1 keeps
                            // the slot she leaves.
                            randomChangeGirl = rand.nextInt(ChangeFirstGirl);
                            if (randomChangeGirl==1&&namePosGirl1!="pos22"&&StatusG1=="good"&&Freezea=="False"){
                                oldposg1=namePosGirl1;
                                for(i=0; i<130;i++){

                                    FirstIntPosGirl1 = rand.nextInt(16);
                                    nameFirstPositionG1 = positions[FirstIntPosGirl1];
                                    if(nameFirstPositionG1!=oldposg1&&nameFirstPositionG1!=oldposg2&&nameFirstPositionG1!=oldpos&&nameFirstPositionG1!=oldposg3&&nameFirstPositionG1!=namePosGirl3&&nameFirstPositionG1!=namePosGirl2&&nameFirstPositionG1!=namePosGirl1&&nameFirstPositionG1!=namePosZombie8&&nameFirstPositionG1!=namePosZombie7&&nameFirstPositionG1!=namePosZombie6&&nameFirstPositionG1!=namePosZombie1&&nameFirstPositionG1!=namePosZombie2&&nameFirstPositionG1!=namePosZombie3&&nameFirstPositionG1!=namePosZombie4&&nameFirstPositionG1!=namePosZombie5){
                                        if (nameFirstPositionG1.equals(positions[0])) {xnewg1 = pos1[0];ynewg1 = pos1[1];}
                                        if (nameFirstPositionG1.equals(positions[1])) {xnewg1 = pos2[0];ynewg1 = pos2[1];}
                                        if (nameFirstPositionG1.equals(positions[2])) {xnewg1 = pos3[0];ynewg1 = pos3[1];}
                                        if (nameFirstPositionG1.equals(positions[3])) {xnewg1 = pos4[0];ynewg1 = pos4[1];}
                                        if (nameFirstPositionG1.equals(positions[4])) {xnewg1 = pos5[0];ynewg1 = pos5[1];}
                                        if (nameFirstPositionG1.equals(positions[5])) {xnewg1 = pos6[0];ynewg1 = pos6[1];}
                                        if (nameFirstPositionG1.equals(positions[6])) {xnewg1 = pos7[0];ynewg1 = pos7[1];}
                                        if (nameFirstPositionG1.equals(positions[7])) {xnewg1 = pos8[0];ynewg1 = pos8[1];}
                                        if (nameFirstPositionG1.equals(positions[8])) {xnewg1 = pos9[0];ynewg1 = pos9[1];}
                                        if (nameFirstPositionG1.equals(positions[9])) {xnewg1 = pos10[0];ynewg1 = pos10[1];}
                                        if (nameFirstPositionG1.equals(positions[10])) {xnewg1 = pos11[0];ynewg1 = pos11[1];}
                                        if (nameFirstPositionG1.equals(positions[11])) {xnewg1 = pos12[0];ynewg1 = pos12[1];}
                                        if (nameFirstPositionG1.equals(positions[12])) {xnewg1 = pos13[0];ynewg1 = pos13[1];}
                                        if (nameFirstPositionG1.equals(positions[13])) {xnewg1 = pos14[0];ynewg1 = pos14[1];}
                                        if (nameFirstPositionG1.equals(positions[14])) {xnewg1 = pos15[0];ynewg1 = pos15[1];}
                                        if (nameFirstPositionG1.equals(positions[15])) {xnewg1 = pos16[0];ynewg1 = pos16[1];}
                                        namePosGirl1 = nameFirstPositionG1;
                                        Girlr.setPosition( xnewg1,ynewg1);
                                        break;
                                    }    }
                            }
                            // Girl 2 enters by the same rule, with Chanceg2up, StatusG2 and the
                            // parking name pos23.
                            randomChanseGirl2 = rand.nextInt(Chanceg2up);
                            if (randomChanseGirl2==1&&namePosGirl2=="pos23"&&StatusG2=="good"&&Freezea=="False"){oldposg2=namePosGirl2;
                                for(i=0; i<130;i++){
                                    FirstIntPosGirl2 = rand.nextInt(16);
                                    nameFirstPositionG2 = positions[FirstIntPosGirl2];
                                    if(nameFirstPositionG2!=oldposg1&&nameFirstPositionG2!=oldposg2&&nameFirstPositionG2!=oldpos&&nameFirstPositionG2!=oldposg3&&nameFirstPositionG2!=namePosGirl3&&nameFirstPositionG2!=namePosGirl2&&nameFirstPositionG2!=namePosGirl1&&nameFirstPositionG2!=namePosZombie8&&nameFirstPositionG2!=namePosZombie7&&nameFirstPositionG2!=namePosZombie6&&nameFirstPositionG2!=namePosZombie1&&nameFirstPositionG2!=namePosZombie2&&nameFirstPositionG2!=namePosZombie3&&nameFirstPositionG2!=namePosZombie4&&nameFirstPositionG2!=namePosZombie5){
                                        if (nameFirstPositionG2.equals(positions[0])) {
                                            xnewg2 = pos1[0];
                                            ynewg2 = pos1[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[1])) {
                                            xnewg2 = pos2[0];
                                            ynewg2 = pos2[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[2])) {
                                            xnewg2 = pos3[0];
                                            ynewg2 = pos3[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[3])) {
                                            xnewg2 = pos4[0];
                                            ynewg2 = pos4[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[4])) {
                                            xnewg2 = pos5[0];
                                            ynewg2 = pos5[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[5])) {
                                            xnewg2 = pos6[0];
                                            ynewg2 = pos6[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[6])) {
                                            xnewg2 = pos7[0];
                                            ynewg2 = pos7[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[7])) {
                                            xnewg2 = pos8[0];
                                            ynewg2 = pos8[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[8])) {
                                            xnewg2 = pos9[0];
                                            ynewg2 = pos9[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[9])) {
                                            xnewg2 = pos10[0];
                                            ynewg2 = pos10[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[10])) {
                                            xnewg2 = pos11[0];
                                            ynewg2 = pos11[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[11])) {
                                            xnewg2 = pos12[0];
                                            ynewg2 = pos12[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[12])) {
                                            xnewg2 = pos13[0];
                                            ynewg2 = pos13[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[13])) {
                                            xnewg2 = pos14[0];
                                            ynewg2 = pos14[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[14])) {
                                            xnewg2 = pos15[0];
                                            ynewg2 = pos15[1];
                                        }
                                        if (nameFirstPositionG2.equals(positions[15])) {
                                            xnewg2 = pos16[0];
                                            ynewg2 = pos16[1];
                                        }
                                        namePosGirl2 = nameFirstPositionG2;
                                        Girlr2.setPosition(xnewg2, ynewg2);
                                        break;
                                    }
                                }
                            }
                            // A shown girl 2 jumps on a roll of 1 out of ChangeFirstGirl2, as girl
                            // 1 does.
                            randomChangeGirl2 = rand.nextInt(ChangeFirstGirl2);
                            if (randomChangeGirl2==1&&namePosGirl2!="pos23"&&StatusG2=="good"&&Freezea=="False"){oldposg2=namePosGirl2;for(i=0; i<130;i++){FirstIntPosGirl2 = rand.nextInt(16);nameFirstPositionG2 = positions[FirstIntPosGirl2];
                                if(nameFirstPositionG2!=oldposg1&&nameFirstPositionG2!=oldposg2&&nameFirstPositionG2!=oldpos&&nameFirstPositionG2!=oldposg3&&nameFirstPositionG2!=namePosGirl3&&nameFirstPositionG2!=namePosGirl2&&nameFirstPositionG2!=namePosGirl1&&nameFirstPositionG2!=namePosZombie8&&nameFirstPositionG2!=namePosZombie7&&nameFirstPositionG2!=namePosZombie6&&nameFirstPositionG2!=namePosZombie1&&nameFirstPositionG2!=namePosZombie2&&nameFirstPositionG2!=namePosZombie3&&nameFirstPositionG2!=namePosZombie4&&nameFirstPositionG2!=namePosZombie5){if (nameFirstPositionG2.equals(positions[0])) {xnewg2 = pos1[0];ynewg2 = pos1[1];}if (nameFirstPositionG2.equals(positions[1])) {xnewg2 = pos2[0];ynewg2 = pos2[1];}if (nameFirstPositionG2.equals(positions[2])) {xnewg2 = pos3[0];ynewg2 = pos3[1];}if (nameFirstPositionG2.equals(positions[3])) {xnewg2 = pos4[0];ynewg2 = pos4[1];}if (nameFirstPositionG2.equals(positions[4])) {xnewg2 = pos5[0];ynewg2 = pos5[1];}if (nameFirstPositionG2.equals(positions[5])) {xnewg2 = pos6[0];ynewg2 = pos6[1];}if (nameFirstPositionG2.equals(positions[6])) {xnewg2 = pos7[0];ynewg2 = pos7[1];}if (nameFirstPositionG2.equals(positions[7])) {xnewg2 = pos8[0];ynewg2 = pos8[1];}if (nameFirstPositionG2.equals(positions[8])) {xnewg2 = pos9[0];ynewg2 = pos9[1];}if (nameFirstPositionG2.equals(positions[9])) {xnewg2 = pos10[0];ynewg2 = pos10[1];}if (nameFirstPositionG2.equals(positions[10])) {xnewg2 = pos11[0];ynewg2 = pos11[1];}if (nameFirstPositionG2.equals(positions[11])) {xnewg2 = pos12[0];ynewg2 = pos12[1];}if (nameFirstPositionG2.equals(positions[12])) {xnewg2 = pos13[0];ynewg2 = pos13[1];}if (nameFirstPositionG2.equals(positions[13])) {xnewg2 = pos14[0];ynewg2 = pos14[1];}if (nameFirstPositionG2.equals(positions[14])) {xnewg2 = pos15[0];ynewg2 = pos15[1];}if (nameFirstPositionG2.equals(positions[15])) {xnewg2 = pos16[0];ynewg2 = pos16[1];}namePosGirl2 = nameFirstPositionG2;Girlr2.setPosition( xnewg2,ynewg2);
                                    break;
                                }}}
                            // Girl 3 has no parked check: on a roll of 1 out of ChangeFirstGirl3
                            // she takes a free slot whether or not she is on the board.
                            // FirstIntPosGirl2 is reused as the roll index.
                            randomChangeGirl3 = rand.nextInt(ChangeFirstGirl3);
                            if (StatusG3=="good"&&randomChangeGirl3==1&&Freezea=="False"){oldposg3=namePosGirl3;for(i=0; i<130;i++){FirstIntPosGirl2 = rand.nextInt(16);nameFirstPositionG3 = positions[FirstIntPosGirl2];if(nameFirstPositionG3!=oldposg1&&nameFirstPositionG3!=oldposg2&&nameFirstPositionG3!=oldpos&&nameFirstPositionG3!=oldposg3&&nameFirstPositionG3!=namePosGirl1&&nameFirstPositionG3!=namePosGirl3&&nameFirstPositionG3!=namePosGirl2&&nameFirstPositionG3!=namePosZombie8&&nameFirstPositionG3!=namePosZombie7&&nameFirstPositionG3!=namePosGirl1&&nameFirstPositionG3!=namePosZombie6&&nameFirstPositionG3!=namePosZombie1&&nameFirstPositionG3!=namePosZombie2&&nameFirstPositionG3!=namePosZombie3&&nameFirstPositionG3!=namePosZombie4&&nameFirstPositionG3!=namePosZombie5){
                                if (nameFirstPositionG3.equals(positions[0])) {xnewg3 = pos1[0];ynewg3 = pos1[1];}
                                if (nameFirstPositionG3.equals(positions[1])) {xnewg3 = pos2[0];ynewg3 = pos2[1];}
                                if (nameFirstPositionG3.equals(positions[2])) {xnewg3 = pos3[0];ynewg3 = pos3[1];}
                                if (nameFirstPositionG3.equals(positions[3])) {xnewg3 = pos4[0];ynewg3 = pos4[1];}
                                if (nameFirstPositionG3.equals(positions[4])) {xnewg3 = pos5[0];ynewg3 = pos5[1];}
                                if (nameFirstPositionG3.equals(positions[5])) {xnewg3 = pos6[0];ynewg3 = pos6[1];}
                                if (nameFirstPositionG3.equals(positions[6])) {xnewg3 = pos7[0];ynewg3 = pos7[1];}
                                if (nameFirstPositionG3.equals(positions[7])) {xnewg3 = pos8[0];ynewg3 = pos8[1];}
                                if (nameFirstPositionG3.equals(positions[8])) {xnewg3 = pos9[0];ynewg3 = pos9[1];}
                                if (nameFirstPositionG3.equals(positions[9])) {xnewg3 = pos10[0];ynewg3 = pos10[1];}
                                if (nameFirstPositionG3.equals(positions[10])) {xnewg3 = pos11[0];ynewg3 = pos11[1];}
                                if (nameFirstPositionG3.equals(positions[11])) {xnewg3 = pos12[0];ynewg3 = pos12[1];}
                                if (nameFirstPositionG3.equals(positions[12])) {xnewg3 = pos13[0];ynewg3 = pos13[1];}
                                if (nameFirstPositionG3.equals(positions[13])) {xnewg3 = pos14[0];ynewg3 = pos14[1];}
                                if (nameFirstPositionG3.equals(positions[14])) {xnewg3 = pos15[0];ynewg3 = pos15[1];}
                                if (nameFirstPositionG3.equals(positions[15])) {xnewg3 = pos16[0];ynewg3 = pos16[1];}
                                namePosGirl3 = nameFirstPositionG3;
                                Girlr3.setPosition( xnewg3,ynewg3);
                                break;
                            }}}}
            }
//Tap girls
            if (Gdx.input.isTouched() && overstatus!="True" && Freezea!="True" && Pauses!="True")
            {
                touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0f);

                camera.unproject(touchPos);

                float touchx = touchPos.x;

                float touchy = touchPos.y;
                // Each touched girl costs one life, vibrates for 500 ms when vibr is 1, plays
                // Smashg when sound is 1 and parks at -10000. Parking moves the box away from the
                // finger, so a held touch does not hit her again on the next frame.
                if (Girlr.contains(touchx, touchy)){

                    if(vibrs==1){Gdx.input.vibrate(500);}

                    countgirl--;
                    Girlr.setPosition( -10000,-10000);
                    // pos22 marks girl 1 as parked, so the entry check can bring her back.
                    namePosGirl1 = "pos22";
                    if(sounds==1){Smashg.play();}

                }
                if (Girlr2.contains(touchx, touchy)){

                    if(vibrs==1){Gdx.input.vibrate(500);}

                    countgirl--;
                    Girlr2.setPosition( -10000,-10000);
                    namePosGirl2="pos23";
                    if(sounds==1){Smashg.play();}

                }
                if (Girlr3.contains(touchx, touchy)){

                    if(vibrs==1){Gdx.input.vibrate(500);}

                    countgirl--;
                    Girlr3.setPosition( -10000,-10000);
                    namePosGirl3="pos23";
                    if(sounds==1){Smashg.play();}

                }

            }




// The round ends when lives fall below 0, so a girl hit with 0 lives left ends it, or when the 360
// s clock runs out. scoretl always receives count; a count below the stored best leads to
// LooseState, while an equal or higher count is saved as highscoretl and leads to WinState.
// freeplay is reset to 0 either way, and dispose runs before the push.
if(countgirl<0||totalTimeTL<0)
{
    {

        prefs.putInteger("scoretl", count);
        prefs.flush();

        if (count < bcounttl) {
            prefs.putInteger("freeplay", 0);
            prefs.flush();
            dispose();

            gsm.push(new LooseState(gsm));
        } else {
            {

                prefs.putInteger("highscoretl", count);
                prefs.flush();

                prefs.putInteger("freeplay", 0);
                prefs.flush();
                dispose();
                gsm.push(new WinState(gsm));
            }
        }
        // The rest of this frame would draw and replay the freed assets.
        return;
    }
}


//Appodeal
GdxAppodeal.getInstance().setInterstitialCallbacks(new InterstitialCallback() {
    @Override
    public void onInterstitialLoaded(boolean isPrecache) {

    }
    @Override
    public void onInterstitialFailedToLoad() {

    }@Override
    public void onInterstitialShown() {
        // Showing or clicking an interstitial hides ad type 8 and sets Podarokgetin, which draws
        // the resume prompt; the bonus itself is added only in onInterstitialClosed.
        GdxAppodeal.getInstance().hide(8);
        Podarokstatus="False";
        Podarokr.setPosition(Podarokr.x, Podarokr.y);
        Podarokgetin="True";

    }@Override
    public void onInterstitialClicked() {
        GdxAppodeal.getInstance().hide(8);
        Podarokstatus="False";
        Podarokr.setPosition( Podarokr.x, Podarokr.y);
        Podarokgetin="True";

    }@Override
    public void onInterstitialClosed() {
        GdxAppodeal.getInstance().hide(8);
        Podarokstatus="False";
        Podarokr.setPosition( Podarokr.x, Podarokr.y);
        Podarokgetin="True";

        // bonusname, chosen when the power rolled the Podarok, decides which counter gains 1.
        if (bonusname=="Fonar"){Fonarikcount++;}
        if (bonusname=="Freazer"){Freezecount++;}
        if (bonusname=="Girl"){countgirl++;}

    }

});

GdxAppodeal.getInstance().setRewardedVideoCallbacks(new RewardedVideoCallback() {
    @Override
    public void onRewardedVideoLoaded() {
        // getrevvideo follows whether a rewarded video has loaded.
        getrevvideo="True";
    }@Override
    public void onRewardedVideoFailedToLoad() {
        getrevvideo="False";
    }

    @Override
    public void onRewardedVideoShown() {
        Podarokstatus="False";
        Podarokr.setPosition( Podarokr.x, Podarokr.y);
        getrevvideo="False";
        GdxAppodeal.getInstance().hide(8);
    }@Override
    public void onRewardedVideoFinished(int amount, String name) {
        // A finished rewarded video grants the bonus chosen by bonusname and sets Podarokgetin so
        // the resume prompt appears; clearing touchpod lets Zomb1m play again.
        if (bonusname=="Fonar"){Fonarikcount++;Podarokgetin="True";}
        if (bonusname=="Freazer"){Freezecount++;Podarokgetin="True";;}
        if (bonusname=="Girl"){countgirl++;Podarokgetin="True";}
        getrevvideo="False";
        touchpod="False";
        GdxAppodeal.getInstance().hide(8);

    }
    @Override
    public void onRewardedVideoClosed() {
        getrevvideo="False";
        GdxAppodeal.getInstance().hide(8);

    }
});
//Freeze
            if (Gdx.input.isTouched()) {
                touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0f);

                camera.unproject(touchPos);

                float touchx = touchPos.x;

                float touchy = touchPos.y;
                // Freeze needs a touch on its icon with a charge left, its clock below 0, Fonarik
                // off and no pause. Setting the clock to 21 also stops a held finger from spending
                // a second charge on the next frame.
                if (Freezer.contains(touchx, touchy) && Freezecount>0 && totalTimeFreeze<0 && Fonarika=="False" && Pauses!="True") {totalTimeFreeze=21;Freezea="True";Freezecount--; Freezes.play();
                    // A Freeze rolls a Podarok on values 0 to 7 out of 10, an 80 percent chance,
                    // restarting Podaroktime at 33 and choosing bonusname.
                    podarokchance = rand.nextInt(10);
                    if (podarokchance == 0 || podarokchance == 1 || podarokchance == 2 || podarokchance == 3 || podarokchance == 4 || podarokchance == 5 || podarokchance == 6 || podarokchance == 7) {    Podarokstatus="True";     Podaroktime = 33;    bonus = rand.nextInt(10) + 1;    if (bonus == 1 || bonus == 2 || bonus == 3 || bonus == 4 || bonus == 5) {        bonusname = "Fonar";    }  if (bonus == 6 || bonus == 7 || bonus == 8) {bonusname = "Freazer";}    if (bonus == 9 || bonus == 10) {bonusname = "Girl";   }}
                }
            }
            // During Freeze, the girls are drawn as their animation frames at their hit boxes
            // instead of the static sprites. The animations do not loop, so each holds
            // its last frame after 0.36 s (4 frames x 0.09 s).
            if(Freezea=="True")
            {
                sb.begin();
            sb.draw(girl3currentFrame, Girlr3.x, Girlr3.y);
                sb.draw(girl2currentFrame, Girlr2.x, Girlr2.y);
                sb.draw(girl1currentFrame, Girlr.x, Girlr.y);

            sb.end();
            // The timers advance after drawing, so the first Freeze frame shows frame 0.
            Girl3stateTime += Gdx.graphics.getDeltaTime();
                Girl2stateTime += Gdx.graphics.getDeltaTime();
                Girl1stateTime += Gdx.graphics.getDeltaTime();
        }

        // Resetting to 0 outside Freeze makes the next Freeze start from the first frame.
        if(Freezea=="False")
        {
            Girl3stateTime =0;
                Girl2stateTime =0;
                Girl1stateTime =0;
        }
        //Podarok
        if (Podaroktime<12&&Podaroktime>0&&Podarokstatus=="True"&&Freezea!="True"&&Fonarika!="True"&&Pauses!="True" )
        {sb.begin();
           sb.draw(currentFrame, 575, 3);
            Podarokr.setPosition(575, 3);
        sb.end();
        Podarokstatusactive="True";

        }else if(secondstl<10){
            sb.begin();
            fonttotaltime.draw(sb, "0" + minutestl + " : 0" + secondstl, 510, 23);
            sb.end();
        }
        else{
            sb.begin();
            fonttotaltime.draw(sb, "0" + minutestl + " : " + secondstl, 510, 23);
            sb.end();
        }

// When Podaroktime runs out the offer lapses and the box is parked, so a late touch cannot open
// the overlay.
if(Podaroktime<0)
    {
    Podarokstatus="False";
        Podarokr.setPosition(-10000, -10000);
    Podarokstatusactive="False";
}

// Freeze ends once its clock drops below 1, about 20 s after the 21 s start, and Freezes plays
// again.
if (totalTimeFreeze<1&&Freezea=="True"){Freezea="False";Freezes.play();}
            // With no Freeze charges left, the inactive icon is drawn over the active one.
            if(Freezecount==0){sb.begin();
                sb.draw(Freeze.getFreeze(), Freezer.x, Freezer.y);
                sb.end();
            }

            //Pause
            if (Gdx.input.isTouched()) {
                touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0f);

                camera.unproject(touchPos);

                float touchx = touchPos.x;

                float touchy = touchPos.y;



                // Pause snapshots the three clocks; while Pauses is "True" the pause branch at the
                // end of render copies them back every frame, so no clock runs down. Ad type 8 is
                // shown.
                if (Pauser.contains(touchx, touchy)) {
                  Pauses="True";
                    timenow=totalTimeTL;
                    timefreezenow=totalTimeFreeze;
                    timefonnow=totalTimeFonarik;
                    GdxAppodeal.getInstance().show(8);

                }

                // Play resumes; with Pauses "False" the end-of-frame branch parks the menu boxes
                // and hides ad type 8.
                if (Playr.contains(touchx, touchy)) {
                    Pauses="False";

                    GdxAppodeal.getInstance().hide(8);
                }
                // Back frees this screen and opens MenuState; the return ends the frame before any
                // later step reaches the freed assets.
                if (Backr.contains(touchx, touchy)) {
                    Pauses="False";

                    GdxAppodeal.getInstance().hide(8);
                    dispose();
                    gsm.push(new MenuState(gsm));
                    return;
                }
                // Replay restarts the round in place: 2 lives, score 0, one charge of each power,
                // both powers ready with clocks at -20, and 360 s; actor positions are kept.
                // Because Pauses becomes "False" here, the end-of-frame branch does not copy the
                // old snapshot back over the fresh 360.
                if (Playbackr.contains(touchx, touchy)) {
                countgirl=2;
            count=0;
                    Freezecount=1;
                    Fonarikcount=1;
                   Freezea="False";
                    Fonarika="False";
                    totalTimeFonarik=-20;
                    totalTimeFreeze=-20;
                    totalTimeTL=360;
                    GdxAppodeal.getInstance().hide(8);
                    Pauses="False";

                }
            }
            //Fonarik
            if (Gdx.input.isTouched()) {
                touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0f);

                camera.unproject(touchPos);

                float touchx = touchPos.x;

                float touchy = touchPos.y;
                // Fonarik follows the Freeze rules with the roles swapped: it needs Freeze off,
                // lasts until its clock drops below 1, and rolls a Podarok on values 0 to 6 out of
                // 10, a 70 percent chance, with the same 50/30/20 bonus split.
                if (Fonarikr.contains(touchx, touchy) && Fonarikcount>0 && totalTimeFonarik<0 && Freezea=="False" && Pauses!="True") {totalTimeFonarik=21;Fonarika="True";Fonarikcount--; Fon.play();
                    podarokchance = rand.nextInt(10);
                    if (podarokchance == 0 || podarokchance == 1 || podarokchance == 2 || podarokchance == 3 || podarokchance == 4 || podarokchance == 5 || podarokchance == 6) {
                        Podarokstatus="True";
                        Podaroktime = 33;
                        bonus = rand.nextInt(10) + 1;
                        if (bonus == 1 || bonus == 2 || bonus == 3 || bonus == 4 || bonus == 5) {
                            bonusname = "Fonar";
                        }
                        if (bonus == 6 || bonus == 7 || bonus == 8) {
                            bonusname = "Freazer";
                        }

                        if (bonus == 9 || bonus == 10) {

                            bonusname = "Girl";
                        }
                    }
                }
            }
//Podarok
if (Gdx.input.isTouched()) {
    touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0f);

    camera.unproject(touchPos);

    float touchx = touchPos.x;

    float touchy = touchPos.y;

    // Touching the gift opens the bonus overlay. overstatus blocks zombie and girl touches, and
    // pause() snapshots the clocks so the overlay branch below can hold them.
    // The gift is answered once and leaves the screen with it.
    if (Podarokr.contains(touchx, touchy) && Pauses!="True") {overstatus="True";Podarokstatus="False";Podarokr.setPosition(-10000, -10000);
        // Ad type 8 is shown while the choice is offered, and touchpod brings up the Get bonus and
        // No buttons further down.
        GdxAppodeal.getInstance().show(8);
        touchpod="True";
        pause();

    }

    // No closes the offer without a bonus: the buttons are parked, ad type 8 is hidden and zombie
    // and girl taps are allowed again.
    if (Nor.contains(touchx, touchy) && Pauses!="True") {

        touchpod="False";
        Nor.setPosition(-1000,-1000); Getr.setPosition(-1000,-1000);

        GdxAppodeal.getInstance().hide(8);
        Podarokstatus="False";
        overstatus="False";

    }
    // Ad readiness is polled on every touching frame: type 128 feeds videoload and type 1 feeds
    // interstitialload.
    videoload = ( GdxAppodeal.getInstance().isLoaded(128)   ?  "Loaded" :  "Loaded False" );
    interstitialload = ( GdxAppodeal.getInstance().isLoaded(1)   ?  "Loaded" :  "Loaded False" );
    // Get bonus parks both buttons, then shows ad type 128 if loaded, else type 1 if loaded; after
    // an ad the callbacks grant the bonus. When neither is loaded, Freebonus is set and the bonus
    // is granted at once, Podarokgetin raises the resume prompt, and Freebonus is cleared for the
    // next offer.
    if (Getr.contains(touchx, touchy)){Podarokstatus="False";  Getr.setPosition( -1000,-1000);
        Nor.setPosition(-1000,-1000);
        mediachance =rand.nextInt(9);         touchpod="False";if ((mediachance == 0 || mediachance == 1 || mediachance == 2 || mediachance == 3 || mediachance == 4 || mediachance == 5 || mediachance == 6 || mediachance == 7 || mediachance == 8 || mediachance == 9)&&Freebonus=="False"){if(videoload=="Loaded"){   GdxAppodeal.getInstance().show(128);}else if(interstitialload=="Loaded"){GdxAppodeal.getInstance().show(1);}                    if(videoload!="Loaded"&&interstitialload!="Loaded"){Freebonus = "True";}  }if(Freebonus=="True"){if (bonusname=="Fonar"){Fonarikcount++;}if (bonusname=="Freazer"){Freezecount++;}if (bonusname=="Girl"){countgirl++;}Podarokgetin="True";Freebonus="False";}getrevvideo="False";touchpod="False";}
}
//Overstatus
            if (overstatus=="True")
            {
                // While the overlay is up the clocks are held at pause()'s snapshot, and the
                // screen is dimmed by the tiled Overlay under a picture of the pending bonus and a
                // "+1".
                totalTimeTL=timenow;
                totalTimeFreeze=timefreezenow;
                totalTimeFonarik=timefonnow;
                sb.begin();
                sb.draw(Overlay,0,0,0,0,1280,720);
                sb.draw(bonusgirl, 311,10);

                if(bonusname=="Fonar"){
                    sb.draw(bigfonar, 650,280);}
                if(bonusname=="Freazer"){
                    sb.draw(bigfreeze, 650,280);}
                if(bonusname=="Girl"){
                    sb.draw(girl_happy, 650,280);}
                fontbonus.draw(sb, "+", 525, 320);
                fontbonus2.draw(sb, "1", 570, 295);
                sb.end();
            }
            //Podarokstatus
             if (touchpod=="True") {
                 // While the choice is up, magic is started on every frame and the button boxes
                 // sit over their images; otherwise Zomb1m is played, which restarts the music
                 // that pause() paused.
                 magic.play();
                 magic.setLooping(false);
                 sb.begin();
sb.draw(getbonus, 650,480);
sb.draw(no, 321,480);
fontcount.draw(sb, "No", 450, 513);
fontcount.draw(sb, "Get bonus", 700, 513);
                 sb.end();
Getr.setPosition(650,480);
Nor.setPosition(321,480);
            }else{Zomb1m.play();}


//clicks
if(Podarokgetin=="True")
{sb.begin();
    // After a grant, "+1" and "Tap to resume" stay up until a touch. Each touching frame resets
    // Overtime to 0.2 s, so it counts down only after the finger lifts, and then Podarokgetin and
    // overstatus clear. Example: at 60 frames per second play resumes about 12 frames after
    // release, with zombie taps blocked until then.
    fontbonus.draw(sb, "+", 525, 320);
    fontitalik.draw(sb, "Tap to resume", 525, 620);
    fontbonus2.draw(sb, "1", 570, 295);
    sb.end();
if(Gdx.input.isTouched())
{Touchafterpod="True";
    Overtime=0.2f;}
if (Touchafterpod=="True"){Overtime=Overtime-deltaTime;
}
if(Overtime<0&&Touchafterpod=="True"){
    Podarokgetin="False";
    overstatus="False";
Touchafterpod="False";}
}else if(touchpod!="True"){Zomb1m.play();}
// Fonarik ends once its clock drops below 1.
if (totalTimeFonarik<1&&Fonarika=="True"){Fonarika="False";}
// With no Fonarik charges left, the inactive icon covers the active one.
if(Fonarikcount==0){sb.begin();
    sb.draw(Fonarik.getFonarik(), Fonarikr.x, Fonarikr.y);
    sb.end();
}
// Paused: dim the screen, draw Play, Back and Replay with their boxes placed on the images, and
// restore the snapshot clocks. Once unpaused, the other branch parks those boxes and hides ad type
// 8 every frame. Pauses starts null, so before the first pause neither branch runs and the boxes
// keep their -1000 start.
if (Pauses=="True"){sb.begin();sb.draw(Overlay,0,0,0,0,1280,720);sb.draw(Play, 750,300);sb.draw(back, 550,300);sb.draw(playback, 350,295);Playr.setPosition( 750, 300);Backr.setPosition( 550, 300);Playbackr.setPosition( 350, 295);fonttotaltime.draw(sb, "Pause", 530, 200);sb.end();totalTimeFreeze=timefreezenow;totalTimeFonarik=timefonnow;totalTimeTL=timenow;}

else if(Pauses=="False")
{Playr.setPosition( -10000, -10000);Backr.setPosition( -10000, -10000);Playbackr.setPosition( -10000, -10000);GdxAppodeal.getInstance().hide(8);}
        }

        /**
         * Frees all of this screen's resources. It runs just before a new state is pushed.
         */
        @Override
        public void dispose() {
// Releases the textures inside the Zombies, Girls, Girls2, Freeze and Fonarik holders through
// their per-texture dispose methods, then the textures, sounds, music, fonts and sprite batches
// this screen created. Callers return right after calling it, so the frame does not use these
// objects again.
Zombies.dispose();
            Zombies.dispose2();
            Zombies.dispose3();

            Zombies.dispose4();
            Zombies.dispose5();
            Zombies.dispose6();
            Zombies.dispose7();
            Zombies.dispose8();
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
            fontf.dispose();fonttotaltime.dispose();fontitalik.dispose();magic.dispose();Fon.dispose();
            Girls.dispose2();Girls.dispose3();Girls.dispose2_big();Girls.dispose3light();
            Girls2.dispose2();Girls2.dispose3();Girls2.dispose2_big();Girls2.dispose3light();
            Freeze.disposeFreeze();Freeze.disposeFonarik();Fonarik.disposeFreeze();Fonarik.disposeFonarik();
            Play.dispose();back.dispose();playback.dispose();Overlay.dispose();getbonus.dispose();no.dispose();
            circle.dispose();bonusgirl.dispose();bigfonar.dispose();bigfreeze.dispose();girl_happy.dispose();
            finishOverlay.dispose();Zcount.dispose();Gcount.dispose();Zombsmall4.dispose();
            Girlsmall1.dispose();Place.dispose();girl1kSheet.dispose();girl2kSheet.dispose();
            girl3kSheet.dispose();podarokSheet.dispose();spriteBatchgirl1.dispose();
            spriteBatchgirl2.dispose();spriteBatchgirl3.dispose();spriteBatchpodarok.dispose();
        }
        /**
         * Saves the round, Freeze and Fonarik clocks for the overlay and pause branches to
         * restore, and pauses Zomb1m; render plays it again once no choice is pending.
         */
        public void pause(){
            timenow=totalTimeTL;
            timefreezenow=totalTimeFreeze;
            timefonnow=totalTimeFonarik;
            Zomb1m.pause();}
    }
