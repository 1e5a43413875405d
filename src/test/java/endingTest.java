/*
 * Plays whole games through the three endings, fixing the scene order with begin and advancing
 * with play and click from the player helper. A game with every goal met ends in state 25 and the
 * congratulations screen. Choking on the burrito and tripping after the tenth scene both lead to
 * state 24.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class endingTest extends player {

  @Test
  void bringingTheCapturedVillagerToTheFairyWinsTheGame(){
    // Three wizard visits give the sword and two monster visits kill it. Then the villagers, fairy
    // and villagers again turn the kill into a cookie, the cookie into the net and the net into a
    // captured villager, which is what the four asserts after the loop check.
    begin("wizard","wizard","wizard","monster","monster","villagers","fairy","villagers","fairy");
    for (int scene= 1; scene<=8; scene++){
      play();
    }
    assertTrue(s.monsterDead);
    assertTrue(s.net);
    assertTrue(s.enslavedVillager);
    assertFalse(s.cookie);
    play();
    assertEquals(25, s.state);
    assertTrue(showing("CONGRATULATIONS"));
  }

  @Test
  void theWizardsCurseChokesThePlayerOnTheBurrito(){
    // These flags are set before begin. With the curse added to a winning inventory, the same
    // fairy scene ends in choking rather than congratulations.
    on(() -> { s.net= true; s.enslavedVillager= true; s.wizardCurse= true; s.hug= true; });
    begin("fairy","monster");
    for (int step= 1; step<=7; step++){
      click();
    }
    assertTrue(showing("slowly choke to death."));
    click();
    assertEquals(24, s.state);
  }

  @Test
  void afterTheTenthSceneThePlayerTripsAndTheGameIsOver(){
    // Repeating the villagers keeps any other ending from coming first, so the tenth play reaches
    // the trip in state 23.
    begin("villagers","villagers","villagers","villagers","villagers","villagers","villagers","villagers","villagers","villagers","fairy");
    for (int scene= 1; scene<=10; scene++){
      play();
    }
    assertEquals(23, s.state);
    assertTrue(showing("suddenly trip."));
    click();
    assertEquals(24, s.state);
  }
}
