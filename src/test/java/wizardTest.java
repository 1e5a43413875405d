/*
 * Checks the wizard scene. Each visit raises annoyance; the third gives the sword and the fourth
 * becomes a fight. Killing him in a fight or with the cookie lays his curse, and a later visit
 * finds his corpse and leaves. The hug softens him into giving the sword, but under the helm the
 * hug is ignored and every visit is a fight. Preset annoyance and health put a test straight at
 * the step it checks.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class wizardTest extends player {

  @Test
  void threeVisitsAnnoyHimTheThirdGivesTheSwordAndTheFourthIsAFight(){
    // Each play finishes one visit: annoyance goes 1, 2, 3, and playerDamage goes from 1 to 2 on
    // the third visit.
    begin("wizard","wizard","wizard","wizard");
    play();
    assertEquals(1, s.wizard1.annoyance);
    play();
    assertEquals(2, s.wizard1.annoyance);
    assertEquals(1, s.playerDamage);
    play();
    assertEquals(3, s.wizard1.annoyance);
    assertEquals(2, s.playerDamage);
    assertFalse(s.wizardCurse);
    // The fourth visit is a fight; two clicks reach its result line.
    click();
    click();
    assertTrue(showing("After the ensuing fight you have 1 health points."));
  }

  @Test
  void aFightKillsHimAndLaysHisCurseAndHisCorpseVisitEndsOnTheNextClick(){
    // Annoyance 3 makes the first visit a fight. One exchange with the sword takes him to 0 and
    // the player to 1, and the next click marks him dead.
    on(() -> { s.wizard1.annoyance= 3; s.playerDamage= 2; });
    begin("wizard","wizard");
    click();
    assertEquals(1, s.playerHealth);
    assertEquals(0, s.wizardHealth);
    click();
    assertTrue(s.wizardDead);
    click();
    click();
    assertTrue(showing("before finally dying."));
    assertTrue(s.wizardCurse);
    // The play sets up the second wizard scene. Its first click shows the corpse and the next
    // leaves for state 7.
    play();
    click();
    assertTrue(showing("The wizard's corpse"));
    click();
    assertEquals(7, s.state);
  }

  @Test
  void anUnarmedPlayerFindsTheSwordOnHisBody(){
    // At 1 health he dies to unarmed damage, and the sword taken from the body raises damage to 2.
    on(() -> { s.wizard1.annoyance= 3; s.wizardHealth= 1; });
    begin("wizard","monster");
    play();
    assertTrue(s.wizardDead);
    assertEquals(2, s.playerDamage);
  }

  @Test
  void heEatsTheCookieAndDiesOfHisNutAllergyCursingThePlayer(){
    // Holding the cookie, the player feeds it to him instead of fighting. Health stays 3, the
    // cookie is gone, and he dies cursing.
    on(() -> { s.wizard1.annoyance= 3; s.playerDamage= 2; s.cookie= true; });
    begin("wizard","monster");
    click();
    click();
    assertTrue(showing("The wizard gulps the cookie down"));
    assertFalse(showing("You run away!"));
    play();
    assertEquals(5, s.wizard1.sceneState);
    assertEquals(3, s.playerHealth);
    assertTrue(s.wizardDead);
    assertTrue(s.wizardCurse);
    assertFalse(s.cookie);
  }

  @Test
  void theHugSoftensHimIntoGivingTheSwordAndLaterVisitsAreFond(){
    // The hug at annoyance 3 gives the sword without a fight. The later visit is fond and leaves
    // for state 7 after three clicks.
    on(() -> { s.wizard1.annoyance= 3; s.hug= true; });
    begin("wizard","wizard");
    play();
    assertEquals(3, s.playerHealth);
    assertEquals(2, s.playerDamage);
    assertTrue(s.wizard1.wizardHugged);
    click();
    assertTrue(showing("'Tis wondrous to spend time with you, dearest one."));
    click();
    click();
    assertEquals(7, s.state);
  }

  @Test
  void underTheHelmTheHugIsNoHelpAndTheFightKillsHim(){
    // Under the helm the fight starts at once, despite the hug. It runs like the armed fight: he
    // ends at 0 and the player at 1.
    on(() -> { s.helm= true; s.hug= true; s.playerDamage= 2; });
    begin("wizard","monster");
    assertTrue(showing("The fight is on!"));
    click();
    assertEquals(1, s.playerHealth);
    assertEquals(0, s.wizardHealth);
    click();
    click();
    assertFalse(showing("such tenderness"));
    play();
    assertTrue(s.wizardDead);
    assertTrue(s.wizardCurse);
  }

  @Test
  void underTheHelmAHuggedWizardIsFoughtToo(){
    // Even a wizard already hugged is fought. The player starts at 2 under the helm and deals
    // unarmed damage 1, so one exchange leaves both at 1.
    on(() -> { s.helm= true; s.hug= true; s.wizard1.wizardHugged= true; });
    begin("wizard","monster");
    click();
    assertFalse(showing("You leave quickly"));
    assertEquals(1, s.playerHealth);
    assertEquals(1, s.wizardHealth);
  }
}
