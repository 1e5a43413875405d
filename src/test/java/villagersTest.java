import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class villagersTest extends player {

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
    on(() -> { s.net= true; s.villagersDead= true; });
    begin("villagers","fairy");
    assertTrue(showing("Everybody is still hiding from you."));
    assertFalse(showing("deserted"));
    play();
    assertTrue(s.enslavedVillager);
  }
}
