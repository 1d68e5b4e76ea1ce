/*
 * Checks that WinState's play button at 600, 600, tapped after a 3-second frame, starts a new
 * PlayState with free play's counts of 2, not the Fonarikcount of 3 put into the preferences.
 */
package com.galtavio.game.States;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WinStateTest extends HeadlessGame {

    @Test
    public void playStartsTheSameModeWithItsStartingCounts() {
        PlayState play = freePlay();
        play.countgirl = -1;
        frame();
        assertTrue(top() instanceof WinState);
        prefs.putInteger("Fonarikcount", 3);
        prefs.flush();
        delta = 3;
        frame();

        tap(600, 600);

        PlayState next = (PlayState) top();
        assertEquals(2, next.Fonarikcount);
        assertEquals(2, next.Freezecount);
        assertEquals(2, next.countgirl);
    }
}
