/*
 * Checks the monster scene: the health each fight costs, the sword kill and the visit to its
 * corpse. Dying alongside the monster still ends the game. The hug trades for the helm.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class monsterTest extends player {

  @Test
  void eachFightCostsOneHealthEachWayTheSwordSlaysItAndItsCorpseVisitEnds(){
    on(() -> s.playerDamage= 2);
    begin("monster","monster","monster","fairy");
    click();
    assertEquals(2, s.playerHealth);
    // One exchange: the sword's 2 damage leaves the monster at 1, and the player loses one point.
    assertEquals(1, s.monsterHealth);
    play();
    play();
    assertTrue(s.monsterDead);
    assertEquals(1, s.playerHealth);
    click();
    assertTrue(showing("The monster's body lies rotting on the ground."));
    click();
    assertEquals(9, s.state);
  }

  @Test
  void whenBothFallInTheSameFightThePlayerDiesAndTheGameIsOver(){
    // Both start at 1, so a single exchange kills both; the player's death wins out and the state
    // becomes 24.
    on(() -> { s.playerHealth= 1; s.monsterHealth= 1; });
    begin("monster","fairy");
    click();
    click();
    assertTrue(s.monsterDead);
    assertEquals(24, s.state);
    assertTrue(showing("GAME OVER"));
  }

  @Test
  void theHugWinsTheHelmAndLeavesTheLairEmpty(){
    // With the hug the visit ends in the helm and no fight, so health stays at 3.
    on(() -> s.hug= true);
    begin("monster","monster","fairy");
    play();
    assertTrue(s.helm);
    assertEquals(3, s.playerHealth);
    click();
    assertTrue(showing("There is no one here."));
    click();
    assertEquals(7, s.state);
  }
}
