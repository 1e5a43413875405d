/*
 * Checks the villagers scene, where the outcome comes from flags set by other scenes. Begging
 * comes before the monster dies and the cookie is paid once after. The hug kills their chief, the
 * net captures one of them, the helm slaughters them and the net still finds one hiding in the
 * deserted village.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class villagersTest extends player {

  @Test
  void theyBegForTheMonstersDeathThenPayTheCookieOnceAndNothingMore(){
    // The kill is set between visits. The second villagers scene pays the cookie, the wizard scene
    // follows, and the villagers scene after it offers only thanks.
    begin("villagers","villagers","wizard","villagers","fairy");
    click();
    assertTrue(showing("We beg of you! Go and slay the monster"));
    play();
    assertFalse(s.cookie);
    on(() -> s.monsterDead= true);
    play();
    assertTrue(s.cookie);
    play();
    assertFalse(s.cookie);
    click();
    assertTrue(showing("we cannot offer you anything but our thanks,"));
    play();
    // The cookie is still false after the thanks-only visit, so no second payment came.
    assertFalse(s.cookie);
  }

  @Test
  void theHugKillsTheChiefAndTheOthersHandOverTheCookie(){
    // With the hug the chief dies in the first scene, and finishing it hands over the cookie.
    on(() -> s.hug= true);
    begin("villagers","fairy");
    click();
    assertTrue(showing("You drop his now lifeless body"));
    play();
    assertTrue(s.villagers1.chiefDead);
    assertTrue(s.cookie);
  }

  @Test
  void theNetCapturesAVillager(){
    // Net, kill and a paid cookie together bring up the capture text as soon as begin reaches the
    // scene.
    on(() -> { s.net= true; s.monsterDead= true; s.villagers1.cookieGiven= true; });
    begin("villagers","fairy");
    assertTrue(showing("Suddenly it occurs to you why the fairy gave you the net."));
    play();
    assertTrue(s.enslavedVillager);
  }

  @Test
  void theHelmSlaughtersThemAndTheDesertedVillageIsLeftOnTheNextClick(){
    on(() -> { s.hug= true; s.helm= true; });
    begin("villagers","villagers","fairy");
    play();
    assertTrue(s.villagersDead);
    click();
    assertTrue(showing("The village is deserted and eerily quiet."));
    click();
    assertEquals(7, s.state);
  }

  @Test
  void inTheDesertedVillageTheNetCatchesAHidingVillager(){
    // Dead villagers with the net show the hiding text instead of the deserted one, and the scene
    // ends in a capture.
    on(() -> { s.net= true; s.villagersDead= true; });
    begin("villagers","fairy");
    assertTrue(showing("Everybody is still hiding from you."));
    assertFalse(showing("deserted"));
    play();
    assertTrue(s.enslavedVillager);
  }
}
