/*
 * Tests the menu screen MenuState by tapping its buttons on the 1280x720 screen and checking the
 * saved preferences, the state pushed next, the URI opened and the calls on the mocked menu music.
 * The first test starts through Zomb itself rather than the menu() helper.
 */
package com.galtavio.game.States;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.appodeal.gdx.GdxAppodeal;
import com.galtavio.game.Zomb;
import org.junit.Test;

public class MenuStateTest extends HeadlessGame {

    @Test
    public void startInitialisesTheAdsAndAFirstLaunchSwitchesVibrationAndSoundOn() {
        // create and two render calls run Zomb's own start-up. A type counts as loaded once
        // initialised unless setAutoCache turned it off, so rewarded video (128) not being loaded
        // means Zomb did not initialise it or set it to manual caching.
        Zomb game = new Zomb();
        game.create();
        game.render();
        game.render();

        assertEquals(1, prefs.getInteger("vibr"));
        assertEquals(1, prefs.getInteger("sound"));
        assertTrue(GdxAppodeal.getInstance().isLoaded(1));
        assertFalse(GdxAppodeal.getInstance().isLoaded(128));
    }

    @Test
    public void freePlayStartsWithTwoOfEachCount() {
        PlayState play = freePlay();

        assertEquals(2, prefs.getInteger("countgirl"));
        assertEquals(2, prefs.getInteger("Fonarikcount"));
        assertEquals(2, prefs.getInteger("Freezecount"));
        assertEquals(2, play.Fonarikcount);
    }

    @Test
    public void timeLimitStartsItsClockWithTwoLivesAndOneOfEachCharge() {
        menu();
        // The menu's button at 1000, 250 opens the time-limit mode, which gets a 360-second clock
        // and one charge of each power instead of free play's two.
        tap(1000, 250);

        TimeLimit game = (TimeLimit) top();
        assertEquals(360, game.totalTimeTL, 0);
        assertEquals(2, prefs.getInteger("countgirl"));
        assertEquals(1, prefs.getInteger("Fonarikcount"));
        assertEquals(1, prefs.getInteger("Freezecount"));
    }

    @Test
    public void rateUsOpensTheStorePage() {
        MenuState menu = menu();
        // The store button opens the URI without pushing a state, so the same menu stays on top.
        tap(1000, 610);

        verify(net).openURI("https://play.google.com/store/apps/details?id=com.example.game");
        assertEquals(menu, top());
    }

    @Test
    public void vibrationToggleIsSavedAndSurvivorTapsObeyIt() {
        menu();
        tap(60, 600);
        tap(200, 600);
        assertEquals(0, prefs.getInteger("vibr"));

        tap(1000, 90);
        tapSurvivor((PlayState) top());
        // With vibr at 0, the survivor tap that vibrates for 500 in PlayStateTest does not
        // vibrate.
        verify(input, never()).vibrate(500);
    }

    @Test
    public void soundToggleIsSavedAndMutesTheMenuMusic() {
        MenuState menu = menu();
        tap(60, 450);
        tap(200, 450);
        // The toggle is saved at once, but the volume only drops to 0 on the next frame, so
        // setVolume(0) is checked both before and after it.
        verify(menu.ZombieRock, never()).setVolume(0f);

        frame();
        assertEquals(0, prefs.getInteger("sound"));
        verify(menu.ZombieRock).setVolume(0f);
    }
}
