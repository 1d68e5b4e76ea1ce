/*
 * Tests the ratings screen ScoreState, opened from the menu at 1000, 430. Back at 60, 600 pushes a
 * new MenuState rather than the old one, and the time-limit best is placed by its own digit count.
 */
package com.galtavio.game.States;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScoreStateTest extends HeadlessGame {

    @Test
    public void ratingShowsTheBestScoresAndBackReturnsToTheMenu() {
        MenuState menu = menu();
        tap(1000, 430);
        assertTrue(top() instanceof ScoreState);

        tap(60, 600);
        assertTrue(top() instanceof MenuState);
        assertNotSame(menu, top());
    }

    @Test
    public void timeLimitBestIsPlacedByItsOwnDigitCount() {
        prefs.putInteger("highscore", 7);
        prefs.putInteger("highscoretl", 1234);
        prefs.flush();
        menu();
        tap(1000, 430);
        ScoreState scores = (ScoreState) top();
        frame();

        // highscoretl 1234 has 4 digits, which gives x 553; the free-play best of 7 has one digit
        // and does not decide it.
        assertEquals(553, scores.xwincount);
    }
}
