/*
 * Checks the fairy scene: the healing on each visit, the riddle whose right answer grants the hug,
 * and trading the cookie for the net. Under the helm every visit is a fight instead. Where an
 * outcome depends on the riddle, the test writes fairy1.rightAnswer on the sketch thread just
 * before the answering click.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class fairyTest extends player {

  @Test
  void sheHealsAndTheRightAnswerToHerRiddleGrantsTheSpecialHug(){
    begin("fairy","monster");
    // The heal has already happened by the time begin's four clicks reach the first scene.
    assertEquals(4, s.playerHealth);
    for (int step= 1; step<=4; step++){
      click();
    }
    // Set after four clicks, so the next click answers against 2 and counts as right; the
    // wrong-answer test sets 3 instead.
    on(() -> s.fairy1.rightAnswer= 2);
    play();
    assertTrue(s.hug);
    assertEquals(6, s.fairy1.sceneState);
  }

  @Test
  void withTheHugSheHealsAndTheVisitEndsWithThanks(){
    on(() -> s.hug= true);
    begin("fairy","monster");
    assertEquals(4, s.playerHealth);
    click();
    click();
    assertTrue(showing("Thanking the fairy, you return to your wanderings."));
    click();
    assertEquals(5, s.state);
  }

  @Test
  void aWrongAnswerEndsTheVisitThenTheCookieIsTradedForTheNet(){
    begin("fairy","fairy","monster");
    for (int step= 1; step<=4; step++){
      click();
    }
    on(() -> s.fairy1.rightAnswer= 3);
    click();
    assertTrue(showing("Though embarassed, you decide to stick around."));
    click();
    assertEquals(5, s.state);
    assertFalse(s.hug);
    on(() -> s.cookie= true);
    play();
    assertTrue(s.net);
    assertFalse(s.cookie);
    // Each visit heals one point: 4 after the first visit, 5 after this second one.
    assertEquals(5, s.playerHealth);
  }

  @Test
  void underTheHelmEveryVisitIsAFightAndSheDiesWithHerTreasureSmashed(){
    // Under the helm the player starts this scene at 2 health. One exchange costs the player 1,
    // and the sword's 2 damage takes the fairy from 1 to -1.
    on(() -> { s.helm= true; s.hug= true; s.playerDamage= 2; });
    begin("fairy","fairy","monster");
    assertEquals(2, s.playerHealth);
    assertEquals(1, s.fairyHealth);
    play();
    click();
    assertEquals(1, s.playerHealth);
    assertEquals(-1, s.fairyHealth);
    click();
    assertTrue(s.fairyDead);
    click();
    click();
    assertTrue(showing("You smash it under your foot"));
    click();
    assertEquals(7, s.state);
  }

  @Test
  void aPlayerKilledInTheHelmFightDies(){
    // At 1 health the first helm exchange kills the player and goes straight to game over.
    on(() -> { s.helm= true; s.hug= true; s.playerHealth= 1; });
    begin("fairy","monster");
    click();
    assertEquals(24, s.state);
    assertTrue(showing("GAME OVER"));
  }
}
