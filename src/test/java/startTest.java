/*
 * Checks the opening of the game. The title screen is 800 by 600 in state 1, and its track
 * restarts after ending. Setup picks eleven scenes from the four characters and gives each a
 * distinct place and appearance. The intro names the first place and character. Later scenes open
 * with their place, and each decides stay or leave by looking at the next scene.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class startTest extends player {

  @Test
  void theTitleOpensWithTheTrackLoopingAndAClickShowsTheInstructions(){
    assertEquals(800, s.width);
    assertEquals(600, s.height);
    assertEquals(1, s.state);
    assertTrue(showing("Click to begin your journey... of FATE"));
    int last= 0;
    boolean looped= false;
    // Each on() waits one frame, and a restart shows as the playback position dropping below the
    // last frame's. The 600-frame cap makes a track that never loops fail rather than run forever.
    for (int frame= 0; frame<600 && !looped; frame++){
      on(() -> {});
      looped= s.music.music.position()<last;
      last= s.music.music.position();
    }
    assertTrue(looped, "the track plays again from the start after it ends");
    click();
    assertEquals(2, s.state);
    assertTrue(showing("Welcome to JOURNEY OF FATE."));
  }

  @Test
  void setupDrawsElevenScenesAndGivesEachCharacterItsOwnPlaceAndLooks(){
    List<String> types= List.of("wizard","monster","fairy","villagers");
    for (String scene : List.of(s.char1,s.char2,s.char3,s.char4,s.char5,s.char6,s.char7,s.char8,s.char9,s.char10,s.char11)){
      assertTrue(types.contains(scene));
    }
    // Set.of throws on duplicate elements, so matching the four-element set proves each character
    // got a different place.
    assertEquals(Set.of("forest","desert","mountains","caves"), Set.of(s.wizardLocation,s.monsterLocation,s.fairyLocation,s.villagersLocation));
    assertEquals(Set.of("sandwich","dodecahedron","crab","poop"), Set.of(s.wizardAppearance,s.monsterAppearance,s.fairyAppearance,s.villagersAppearance));
    assertEquals(800, s.villagersBackground.width);
    assertNotNull(s.villagersImage);
  }

  @Test
  void theIntroShowsThePlaceAndItsCharacterThenTheFirstScenePlays(){
    // Set before the title click, so the intro describes the monster. Two clicks pass the title
    // and instructions, the next two show the place and the appearance, and the fourth reaches
    // state 4.
    on(() -> s.char1= "monster");
    click();
    click();
    assertTrue(showing("Your journey begins in the "+s.monsterLocation+"."));
    click();
    assertTrue(showing("This area is home to the "+s.monsterAppearance+" monster."));
    click();
    assertEquals(4, s.state);
    assertTrue(showing("monster lunges in to attack!"));
  }

  @Test
  void laterScenesOpenWithTheirPlaceUnlessTheCharacterComesAgainAndTheNextSceneDecidesStayOrLeave(){
    // The villagers scene ends with the first play, and the monster scene set up in state 5 names
    // its place. The monster comes again next, so the fight is continued and the repeat in state 7
    // skips the place line. The wizard follows that, so the player runs.
    begin("villagers","monster","monster","wizard");
    play();
    assertTrue(showing("You find yourself in the "+s.monsterLocation+" of the "+s.monsterAppearance+" monster."));
    click();
    click();
    click();
    assertTrue(showing("You decide to stay and continue fighting."));
    click();
    assertEquals(7, s.state);
    assertFalse(showing("You find yourself"));
    click();
    click();
    click();
    assertTrue(showing("You run away."));
  }
}
