import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class startTest extends player {

  @Test
  void titleLoadsTheTrackAndAClickShowsTheInstructions(){
    assertNotNull(s.music.music);
    assertEquals(1, s.state);
    assertTrue(showing("Click to begin your journey... of FATE"));
    click();
    assertEquals(2, s.state);
    assertTrue(showing("Welcome to JOURNEY OF FATE."));
  }
}
