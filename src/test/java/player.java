import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;

import processing.core.PApplet;

/**
 * Test helper: starts the real sketch as main does and clicks it as a player does, a press and a
 * release a frame apart on the sketch's own thread. shown holds the lines the last frame drew.
 */
public abstract class player {

  final BlockingQueue<Runnable> steps= new LinkedBlockingQueue<>();
  List<String> drawing= new ArrayList<>();
  volatile List<String> shown= drawing;
  final journeyOfFate s= new journeyOfFate(){
    public void text(String line, float x, float y){
      drawing.add(line);
      super.text(line, x, y);
    }
  };

  player(){
    s.registerMethod("pre", this);
    PApplet.runSketch(new String[]{"journeyOfFate"}, s);
    //The first frame after setup() draws the title
    on(() -> {});
    on(() -> {});
  }

  //Processing calls this before each draw(), on the sketch's thread
  public void pre(){
    shown= drawing;
    drawing= new ArrayList<>();
    Runnable step= steps.poll();
    if (step!=null){
      step.run();
    }
  }

  //Runs code on the sketch's thread and waits for it
  void on(Runnable code){
    CountDownLatch done= new CountDownLatch(1);
    steps.add(() -> { code.run(); done.countDown(); });
    try {
      if (!done.await(20, TimeUnit.SECONDS)){
        throw new AssertionError("the sketch stopped drawing");
      }
    } catch (InterruptedException e){
      throw new AssertionError(e);
    }
  }

  //A press and a release, then the frame that shows what they did
  void click(){
    steps.add(() -> { s.mousePressed= true; s.mousePressed(); });
    steps.add(() -> { s.mousePressed= false; s.mouseReleased(); });
    on(() -> {});
  }

  //Fixes the first scenes, then clicks through the title, the instructions and the intro
  void begin(String... scenes){
    on(() -> {
      try {
        for (int i= 0; i<scenes.length; i++){
          journeyOfFate.class.getDeclaredField("char"+(i+1)).set(s, scenes[i]);
        }
      } catch (ReflectiveOperationException e){
        throw new IllegalStateException(e);
      }
    });
    for (int i= 0; i<4; i++){
      click();
    }
  }

  //Clicks until the next scene is set up or the game ends
  void play(){
    int from= s.state;
    for (int i= 0; i<20; i++){
      click();
      if (s.state>=23 || (s.state%2==1 && s.state!=from)){
        return;
      }
    }
    throw new AssertionError("the scene never ends");
  }

  boolean showing(String line){
    return shown.stream().anyMatch(drawn -> drawn.contains(line));
  }

  @AfterEach
  void close(){
    on(s::noLoop);
    s.dispose();
    s.getSurface().setVisible(false);
  }
}
