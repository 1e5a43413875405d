import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class wizardTest extends player {

  @Test
  void threeVisitsAnnoyHimTheThirdGivesTheSwordAndTheFourthIsAFight(){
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
    click();
    click();
    assertTrue(showing("After the ensuing fight you have 1 health points."));
  }

  @Test
  void aFightKillsHimAndLaysHisCurseAndHisCorpseVisitEndsOnTheNextClick(){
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
    play();
    click();
    assertTrue(showing("The wizard's corpse"));
    click();
    assertEquals(7, s.state);
  }

  @Test
  void anUnarmedPlayerFindsTheSwordOnHisBody(){
    on(() -> { s.wizard1.annoyance= 3; s.wizardHealth= 1; });
    begin("wizard","monster");
    play();
    assertTrue(s.wizardDead);
    assertEquals(2, s.playerDamage);
  }
}
