import ddf.minim.AudioPlayer;
import ddf.minim.Minim;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;
import processing.core.PShape;
import processing.data.StringList;

/**
 * Processing calls settings once for the window, setup once to load assets and set starting
 * values, then draw on every frame. The character classes are non-static inner classes, so they
 * read and write this sketch's fields and call its drawing methods directly.
 */
public class journeyOfFate extends PApplet {


//Sound library
Minim minim;
/**
 * Looping background track, built in setup after minim exists and told to play from draw on every
 * frame.
 */
Sounder music;

//Background
PFont titleScreen;
/**
 * Loaded in setup from each character's shuffled location word plus .jpg, so a scene's backdrop
 * always matches the location named in its text.
 */
PImage wizardBackground,monsterBackground,fairyBackground,villagersBackground;

//Characters
PShape wizardImage,monsterImage,fairyImage,villagersImage;

//Mouse click
boolean click;

//Triggers updates
boolean didOnce,stateChange;

//Cases
int state,textState,playerDamage,playerHealth,wizardHealth,monsterHealth,fairyHealth;
/**
 * Shared by every scene: helm, cookie, hug and net are items the player holds; the Dead flags hide
 * a figure and switch its dialogue; wizardCurse, set when the wizard dies by any route, decides
 * whether the fairy's final ending is a loss or a win; enslavedVillager, set by the villagers' net
 * capture, unlocks that ending.
 */
boolean helm,cookie,hug,net,wizardDead,monsterDead,fairyDead,villagersDead,wizardCurse,enslavedVillager;

//Different game characters
String char1,char2,char3,char4,char5,char6,char7,char8,char9,char10,char11;
/**
 * Appearance words, one per character and all distinct; each names the .svg shape loaded for its
 * character and is spliced into dialogue.
 */
String wizardAppearance,monsterAppearance,fairyAppearance,villagersAppearance;
/**
 * Location words, one per character from a shuffled list of four, so no two characters share a
 * place.
 */
String wizardLocation,monsterLocation,fairyLocation,villagersLocation;
/**
 * The current values are overwritten by whichever display method ran last, which is why each
 * action method is only called right after its own display. lastChar and nextChar are set in draw
 * from the scene order. All of these are compared with ==, which matches here because every value
 * is a string literal and Java interns literals; a string built at runtime with the same letters
 * would not match.
 */
String currentChar,currentCharAppearance,currentLocation,nextChar,lastChar;

//Variables pertaining to the riddle at the fairy's lair
String riddleGuess;
/**
 * charAppearance and charLocation are shuffled once in setup and read at indices 0 to 3 to give
 * each character its own word; riddleGuesses holds the fairy's seven joke answers and is
 * reshuffled during the riddle.
 */
StringList charAppearance,charLocation,riddleGuesses;
String [] scenes;

/**
 * One instance per character for the whole run. Their fields (step counter, annoyance, hugged
 * flags and so on) carry over between visits; the transition states reset only sceneState and
 * sceneEnd, plus increaseAnnoyance for the wizard.
 */
wizard wizard1;
monster monster1;
fairy fairy1;
villagers villagers1;

/**
 * Wraps the track loaded through the sketch's minim field, so it can only be constructed after
 * setup has assigned minim.
 */
class Sounder{

  AudioPlayer music;
  Sounder(){
    music= minim.loadFile("journeyOfFate.wav");
  }

  //Restarts the track once it has finished playing
  public void play(){
    // Called every frame from draw; once the track reaches its end isPlaying turns false, and
    // rewinding then playing again makes the music loop for as long as the sketch runs.
    if (!music.isPlaying()) {
      music.rewind();
      music.play();
    } else {
      music.play();
    }
  }

  public void close(){
    music.close();
  }
}

//Wizard character class
class wizard{

  //Variables regarding the behavior of the wizard
  int annoyance= 0;
  /**
   * Step within the current visit: 0 opens it, each click before sceneEnd adds one, and the
   * transition state before every visit sets it back to 0.
   */
  int sceneState= 0;
  /**
   * Once true, the next click leaves the scene through state++ instead of moving to another step;
   * the transition states clear it.
   */
  boolean sceneEnd= false;
  /**
   * firstEncounter is cleared by the first plain greeting or a fight step and picks which helm
   * opening shows; firstFightEncounter switches fight openings from the first wording to the
   * repeat wording.
   */
  boolean firstEncounter= true;
  boolean firstFightEncounter= true;
  /**
   * wizardFight stays true once set, by the helm opening or by annoyance passing 2, so every later
   * visit fights. increaseAnnoyance is raised on the steps that end a plain visit and cleared by
   * the transition state, so the ending click of each such visit adds one to annoyance.
   */
  boolean wizardAngry,wizardFight= false,wizardHugged= false,increaseAnnoyance;

  //Runs the display for the wizard scene
  public void display(){

    //CHARACTER DISPLAY
    image(wizardBackground, 0, 0);
    // shapeMode(CENTER) from setup makes (width/2, 200) the figure's center; a dead wizard leaves
    // only the background.
    if(!wizardDead){
      shape(wizardImage,width/2,200);
    }

    //CHARACTER TRACKING INFO FOR OTHER FUNCTIONS
    currentChar= "wizard";
    currentCharAppearance= wizardAppearance;
    currentLocation= wizardLocation;
  }

  //Runs the actions for the wizard scene
  public void action(){

    // Guard on the literal that display has just written; the state methods call display then
    // action each frame, so the check holds whenever the wizard's scene is the one playing.
    if(currentChar=="wizard"){

      //The wizard starts a fight once he is annoyed enough
      if(annoyance>2){
        // Worked path: three plain visits end with annoyance at 1, 2 and 3, so from the fourth
        // visit on this sets wizardFight before any dialogue is chosen for the frame.
        wizardFight= true;
      }

      //SCENE CLICK HANDLER, FOR EASE OF CODING AND READING
      if (mousePressed==true && click==false && sceneEnd==true){

        //increases the wizard's annoyance level ONLY for certainn actions
        if (increaseAnnoyance==true){
          // Ending click. The annoyance bump and death check happen here because sceneEnd was set
          // by the step just shown; setting click stops the transition state, which draw runs
          // later in this same frame after state++, from taking the same press, and didOnce is
          // cleared so the next scene's one-time effects can run.
          annoyance++;
        }

        //Kills wizard if health goes below 0
        if (wizardHealth<=0){
          // Death is only recorded on a click, so damage dealt during a step shows first as a
          // health number and becomes wizardDead on the press that leaves that step.
          wizardDead= true;
        }

        //Code to choose scene to go to next
        click=true;
        didOnce=false;
        // The next odd state is the transition to the following scene; draw's chain of separate
        // ifs runs it within this frame.
        state++;
      }

      //SCENE DEVELOPMENT HANDLER
      if (mousePressed==true && click==false && sceneEnd==false){

        //Kills wizard if health goes below 0
        if (wizardHealth<=0){
          // Development click: both handlers need click false and this one comes second, so a
          // single press is handled by at most one of them.
          wizardDead= true;
        }

        //Sets up click handler for the wizard
        sceneState++;
        // Annoyance is raised here as well as in the ending handler; in the paths traced below
        // increaseAnnoyance is only raised together with sceneEnd, so it is the ending handler
        // that adds the point.
        if (increaseAnnoyance==true){
          annoyance++;
        }
        click=true;
        didOnce=false;
      }

      //SCENE TEXT HANDLERS
      if (sceneState==0){

        //Code to make the speech at the bottom of the screen
        fill(0);
        // The box is redrawn before the text on every frame, so lines from an earlier step never
        // show through; text then goes at x 30 from y 450 in steps of 40.
        rect(0, 400, width, height);
        fill(255);

        //WIZARD DEATH HANDLERS
        if (wizardDead==true){
          text("The wizard's corpse lies crumpled up on the floor.",30,450);
          text("It's starting to smell a little bit. A fly hovers in the air.",30,490);
          // nextChar equals currentChar when the following scene in the random order is the wizard
          // again, so the text describes staying; this same test picks stay or leave wording in
          // every scene.
          if (nextChar==currentChar){
            text("You poke it with a stick and wait to see if anything happens.",30,530);
            text("Nothing does, but you wait around anyway.",30,570);
          } else{
            text("You decide to leave before your gag reflexes fully kick in.",30,530);
          }
          // On a visit to a dead wizard the first click ends the scene, so none of the later steps
          // run.
          sceneEnd=true;
        }

        //Wizard FIGHT HANDLERS
        if (wizardDead==false){

          //Wizard for helm encounter
          if (helm==true){

            //Dialog for first encounter with helm
            if (firstEncounter==true){
              // First meeting while wearing the helm; setting wizardFight sends step 1 into the
              // fight block, whose helm clause ignores hug and cookie.
              text("You see a "+wizardAppearance+" wizard standing in",30,450);
              text("front of you. The helm's effects take hold! You let",30,490);
              text("out a bloodcurdling scream and start flailing your arms",30,530);
              text("wildly. The fight is on!",30,570);

              firstFightEncounter=false; 
              wizardFight=true;
            }
            // Helm opening for a wizard already met on a plain visit; both helm openings clear
            // firstFightEncounter, so later helm visits show neither line and go straight to the
            // fight in step 1.
            if (firstEncounter==false && firstFightEncounter==true){
              text("It's the "+wizardAppearance+" wizard. The helm's effects",30,450);
              text("take hold! 'Who's annoying now, you big jerk?!' you yell as",30,490);
              text("you forward brandishing your weapon.",30,530);

              firstFightEncounter=false; 
              wizardFight=true;
            }

          } //End if helm==true section for wizard

          //Fight continuation for wizard
          if (wizardFight==true && helm==false){

            //Dialog for the first fight with the wizard
            if (firstFightEncounter==true){
              // Fight opening without the helm, reached once annoyance passed 2.
              // firstFightEncounter is cleared at step 2 only when both sides survive, so a fight
              // that kills either side never shows the repeat line.
              text("The wizard speaks:",30,450);  
              text("'So be it. Mine patience is at an end. Feel the wrath of",30,490);
              text("my dark power!' Uh oh. You really did it this time. You",30,530);
              text("ready yourself for the coming fight.",30,570);
            }

            //Dialog for subsequent encounters 
            else{
              text("The wizard is still angry! You get ready for another fight.",30,450);
            }
          } // End of fight dialog for wizard

          //DIALOGUE FOR NON FIGHTS WITH THE WIZARD
          if (cookie==false && helm==false && wizardHugged==false){

            //Dialog for encountering wizard for first time 
            if (annoyance==0){
              // Annoyance picks the line: 0 on the first plain visit, then 1 and 2. From 3 on none
              // match and only the fight text above shows. Hug is not excluded here, so a hug
              // visit opens with the same threat before the hug text of step 1.
              text("The wizard speaks:",30,450);
              text("Who doth enter my "+wizardLocation+" and interrupt my",30,490);
              text("ancient "+wizardAppearance+" magicks?",30,530);
              text("Leave, intruder, lest ye be the target of my next spell!",30,570);
              firstEncounter=false;
            }

            //Dialog for second encounter with wizard
            if (annoyance==1){
              text("The wizard speaks:",30,450);  
              // lastChar equals currentChar when the scene just played was also the wizard, so the
              // greeting reads as if the player never left.
              if (lastChar==currentChar){
                text("Art thou still here?",30,490);
              }
              else{
                text("Hast thou returned, annoying one?",30,490);
              }
              text("Thou art testing mine patience! Leave now or",30,530);
              text("suffer the consequences of thine stupidity!",30,570);
            }

            //Dialog for third encounter with wizard
            if (annoyance==2){
              text("The wizard speaks:",30,450);
              if (lastChar==currentChar){
                text("Argh! Why do you stand there like as to a fool?",30,490);
              }
              else{
                text("'Tis thee?! Dost thou make thy currency by annoying wizards?",30,490);
              }
              text("Take this magical trinket and begone! But returneth not, or I shall",30,530);
              text("gladly supply the painful death which you so seem to desire!",30,570);
            }
          } // End of wizard non-fight dialogue for non-cookie encounters 

          //Dialogue for the dialogue after having hugged the wizard
          if (wizardHugged==true && helm==false){

            // After a completed hug, which sets wizardHugged in step 4, every later visit without
            // the helm opens here and ends after step 1.
            text("The wizard speaks:",30,450);
            if (lastChar==currentChar){
              text("'Tis wondrous to spend time with you, dearest one.",30,490);
            }
            else{
              text("Ah, 'tis you! The embrace we shared hast never left my mind!",30,490);
            }
          }
        } // End wizard non-death handler

        } // End wizard scene state 0 handler

        //State 1 handler depending on wizard action
        if (sceneState==1){

          //Code to make the speech at the bottom of the screen
          fill(0);
          rect(0, 400, width, height);
          fill(255);

          //Encounter animation for successful hug  
          if (wizardHugged==true && helm==false){
            // Short hugged visit: step 1 only picks stay or leave wording and ends the scene.
            if (currentChar==nextChar){
              text("You stay and give the wizard a pity hug.",30,450);
            }
            else{
              text("You leave quickly before the wizard thinks you're interested.",30,450);
            }
            sceneEnd=true;
          } // end second state of hugged wizard
          //Under the helm there is always a fight, otherwise the cookie or the hug takes its place
          if (wizardFight==true && (helm==true || (hug==false && cookie==false))){

            //Handles the concequences of fighting the wizard

            if (didOnce==false){
              // didOnce guards the damage because this block runs on every frame of step 1; it is
              // cleared only by clicks, so each fight visit costs the player 2 health and the
              // wizard playerDamage just once. Worked: health 3 against wizard 2 with the sword
              // gives 1 and 0, and the click into step 2 then marks the wizard dead.
              playerHealth-=2;
              wizardHealth-=playerDamage;
              didOnce=true;
            }

            text("After the ensuing fight you have "+playerHealth+" health points.",30,450);
            text("The wizard has "+wizardHealth+" health points.",30,490);
            // Cleared so a later helm visit uses the repeat helm opening.
            firstEncounter=false;
          }//end second state of wizard fight handler

          // Cookie path, steps 1 to 5. Each cookie branch also requires hug to be false, so a held
          // hug always takes priority over the cookie at the wizard.
          if (cookie==true && hug==false){
            text("Suddenly, the wizard notices the Delicious Cookie that you carry.",30,450);
            text("'Ah! I have always had a taste for sweets! Give me that cookie and",30,490);
            text("I shall forgive all of thine transgressions!'",30,530);
            text("You hand the wizard the delicious cookie.",30,570);
          }

          //Offers hug to the wizard for approval
          if (hug==true && wizardHugged==false && helm==false){
            // Hug path, steps 1 to 4, only before the first completed hug and without the helm;
            // the else below carries every plain annoyance visit.
            text("But before the wizard can say another word, you activate",30,450);
            text("your Special Hug power. You reach out and ensnare the",30,490);
            text("wizard in an almost inhumanly warm embrace.",30,530);
          } 

          //Second state of non-special encounters
          else {
            // Plain visits with annoyance 0 or 1 end here at step 1 and raise increaseAnnoyance,
            // so the ending click moves annoyance on by one.
            if (cookie==false && helm==false && hug==false){
              if (annoyance==0){
                if (currentChar==nextChar){
                  text("He seems pretty angry, but your morbid sense of",30,450);
                  text("curiosity compels you to stay a bit longer.",30,490);
                }
                else{
                  text("Perhaps it would be best to leave the wizard",30,450);
                  text("alone for the time being.",30,490);
                  text("You decide to head somewhere else.",30,530);
                }
                sceneEnd=true;
                increaseAnnoyance=true;
              } 

              else{
                if (annoyance==1){
                  if (nextChar==currentChar){
                    text("The "+wizardAppearance+" wizard seems like he's threatening you,",30,450);
                    text("but you decide to hang around a bit longer just to see",30,490);
                    text("what happens.",30,530);
                  }
                  else{
                    text("Perhaps it would be best to leave the wizard",30,450);
                    text("alone for the time being.",30,490);
                    text("You decide to head somewhere else.",30,530);
                  }
                  sceneEnd=true;
                  increaseAnnoyance=true;
                }
                else{
                  //Not on the ending click of the second visit, which has just raised annoyance to 2
                  if (annoyance==2 && sceneEnd==false){
                    text("Wow! The wizard tossed you a magical sword! You will",30,450);
                    text("now do twice as much damage with each attack.",30,490);
                    // Assigned rather than added, so damage stays 2 however many frames this step
                    // lasts and whichever rewards also set it.
                    playerDamage=2;
                  }
                }
              }
            }
          }
        } //end second state of wizard

        //State 2 handler depending on wizard action
        if (sceneState==2){

          //Code to make the speech at the bottom of the screen
          fill(0);
          rect(0, 400, width, height);
          fill(255);

          //Ending state for encounter with Wizard and aftermath of a fight
          if (wizardFight==true && (helm==true || (hug==false && cookie==false))){

            //CODE TO TERMINATE GAME IF YOU DIE
            if (playerHealth<=0){
              // Death jumps straight to state 24 instead of incrementing; draw's check for 24
              // comes after the scene states, so game over shows in this same frame.
              text("You have died!",30,450);
              state=24;
            }
            else{
              // A kill sets no sceneEnd, so the next clicks walk through steps 3 to 5, where step
              // 4 lays the curse and step 5 ends the visit.
              if (wizardDead==true){
                text("You have dealt the wizard a mortal blow!",30,450);
              }  

              else{
                if (wizardDead==false){
                  if (nextChar!=currentChar){
                    text("You run away!",30,450);
                  }
                  else{
                    text("You continue the fight!",30,450);
                  }
                  // Both sides survived: later fight visits use the repeat wording.
                  firstFightEncounter=false; 
                  sceneEnd=true;
                } 
              }
            }
          }

          //Ending sequence for cookie
          if (cookie==true && hug==false){
            // The cookie kills the wizard outright without touching wizardHealth, and like a fight
            // kill this route continues to the curse in step 4.
            text("The wizard gulps the cookie down with a series of sickening slurps.",30,450);
            text("At first he seems very happy, but then his eyes bulge and his skin",30,490);
            text("turns pale.",30,530);
            wizardDead=true;
          }

          //Ending state for hug with wizard
          if (hug==true && wizardHugged==false && helm==false){
            text("You feel the wizard's demeanor soften almonst instantly.",30,450);
            text("You let him out of your arms, and he brings his eyes up to",30,490);
            text("gaze into yours. You start to pick up a weird vibe",30,530);
            text("from him.",30,570);
          }

          //Ending states for continuing to annoy the wizard
          if (cookie==false && helm==false && hug==false){
            // Third plain visit ends here after the sword; its ending click raises annoyance to 3,
            // which makes every later visit a fight.
            if (annoyance==2){

              if (nextChar!=currentChar){
                text("You never guessed that being an annoying bastard",30,450);
                text("could pay so well! You run off clutching your new sword",30,490);
                text("to your chest and giggling maniacally.",30,530);
              } 
              else{
                text("The wizard just gave you a prize for being irritating!",30,450);
                text("You think that maybe if you do more dumb stuff he'll give",30,490);
                text("you something else. You sidle up next to him and start",30,530);
                text("making weird noises in his ear.",30,570);
              }
              // Raised here so the ending click adds the third point of annoyance.
              increaseAnnoyance=true;
              sceneEnd=true;
            }
          }
        } // End wizard scene state 2 handler

        //State 3 handler depending on wizard action
        if (sceneState==3){

          //Code to make the speech at the bottom of the screen
          fill(0);
          rect(0, 400, width, height);
          fill(255);

          //Wizard last words for cookie
          if (cookie==true && hug==false){
            // Step 3 has text only for the cookie and hug routes; after a fight kill the box is
            // shown empty for one click.
            text("The wizard speaks:",30,450);  
            text("Argh! Did yon cookies contain hazelnuts! I have severe nut",30,490);
            text("allergies! Why was there not a warning label?! You have killed",30,530);
            text("me! Foul knave! I curse you with the blackest of hexes!",30,570);
          }

          //Wizard last words for hug
          if (hug==true && wizardHugged==false && helm==false){
            text("The wizard speaks:",30,450); 
            text("'None before thou hast shown me such tenderness. Mine heart",30,490); 
            text("does swell with such emotion as I have never felt. Wilst thou",30,530); 
            text("take this gift as a token of mine love?'",30,570);
          }
        } // End of wizard scene state 3 handler

        //State 4 handle depending on wizard action
        if (sceneState==4){

          //Code to make the speech at the bottom of the screen
          fill(0);
          rect(0, 400, width, height);
          fill(255);

          //Death visual for wizard
          if (wizardDead==true){

            //DIALOGUE HERE DETAILING THE BAD FATE THAT BEFALLS YOU ONE WIZARDLY DEATH
            text("The wizard reaches into his robes and pulls out a dagger carved",30,450);
            // Reached after any wizard death in this visit, by fight or by cookie.
            text("with evil-looking designs. He brings the dagger to his wrist and",30,490);
            text("lets out a few drops of blood. His eyes turn pitch black and he",30,530);
            text("mutters several syllables in a forgotten tongue before finally dying.",30,570);
            // The fairy's net ending reads this flag to choose between game over and the win
            // screen.
            wizardCurse=true;
          }

          //Code for final wizard state after hug 
          if (hug==true){
            // Hug reward: damage becomes 2 and wizardHugged routes every later visit to the short
            // hugged dialogue; a dead wizard gives no hug reward.
            if (wizardDead==false){
              text("The wizard hands you a magical sword. Your attacks will now",30,450);
              text("deal 2 damage!",30,490);
              if (nextChar==currentChar){
                text("You thank the wizard. He gazes at you lovingly. It's a bit creepy",30,530);
                text("but you stay, hoping he'll provide you with more magical items.",30,570);
              }
              else{
                text("You thank the wizard, and he gazes at you lovingly. You hope he",30,530);
                text("didn't get the wrong idea. You make an excuse and leave hastily.",30,570);
              }
              sceneEnd=true;
              playerDamage=2;
              wizardHugged=true;
            }
          }
        } //end scene state 4 handler

        //State 5 handler depending on wizard action
        if (sceneState==5){  

          //Code to make the speech at the bottom of the screen
          fill(0);
          rect(0, 400, width, height);
          fill(255);

          //Last wizard state after his death if you make it that far
          if (wizardDead==true){
            // Last step of every death visit; it ends the scene and never runs on later visits,
            // which stop at step 0.
            text("You're sure it's nothing to worry about.",30,450);

            if (nextChar==currentChar){
              text("But you stick around to make sure the old man is truly dead.",30,490);
            }
            else{
              text("You step over the wizard's body and make for the door.",30,490);
            }

            // A sword is taken from the body only while damage is still 1; damage already at 2
            // from the plain visits or the hug is left as is.
            if (playerDamage==1){
              text("Something in the wizard's robe catches your eye. It's a magical sword!",30,530);
              text("Your attacks will now deal 2 damage! Great!",30,570);
              playerDamage=2;
            }

            sceneEnd=true;
            // Clears the cookie whenever a death visit reaches this step, fight kills included, so
            // the fairy's cookie branches stop matching as well.
            cookie=false;
          }
        } // End of wizard scene state 5 handler
      } // End of wizard currentChar check
    } // End of wizard action
  } // End of wizard class


    //monster CLASS
    class monster{

      //Variables to track the scene state and make the scene advance
      int sceneState= 0;
      /**
       * Cleared by the transition states; once true the next click leaves the scene.
       */
      boolean sceneEnd= false;
      boolean firstEncounter;
      /**
       * Set at the end of the hug visit; from then on the figure is hidden and every visit opens
       * on the empty lair.
       */
      boolean monsterHugged;


      //Runs the display for the monster scene
      public void display(){

        //CHARACTER DRAWING
        image(monsterBackground, 0, 0);
        // Drawn at 400 by 400 around its center; a dead or hugged monster leaves only the
        // background.
        if(monsterDead==false && monsterHugged==false){
          shape(monsterImage,width/2,200,400,400);
        }

        //CHARACTER TRACKING INFO FOR OTHER FUNCTIONS
        currentChar= "monster";
        currentCharAppearance= monsterAppearance;
        currentLocation= monsterLocation;
      }

      //Runs the actions for the monster scene
      public void action(){

        if (currentChar=="monster"){

          //SCENE HANDLER, FOR EASE OF CODING AND READING
          if (mousePressed==true && click==false && sceneEnd==true){
            // Ending click: click is set so the transition state run later in this frame does not
            // reuse the press. The death check still runs after state++, so a health drop from the
            // step just shown is recorded on leaving.
            click=true;
            didOnce=false;
            state++;

            //Monster death handler
            if(monsterHealth<=0){
              // monsterHealth falls during step 1, so the click leaving step 1 is the one that
              // sets monsterDead, and step 2 then reports the kill.
              monsterDead= true;
            }
          }

          //SCENE STATE HANDLER
          if (mousePressed==true && click==false && sceneEnd==false){
            // Development click; the same death check follows, for the same reason as in the
            // ending handler.
            sceneState++;
            click=true;
            didOnce=false;

            //Monster death handler
            if(monsterHealth<=0){
              monsterDead= true;
            }
          }

          //SCENE Initial State handler
          if (sceneState==0){

            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            // Once hugged, the monster is gone for good and each visit ends at step 0.
            if (monsterHugged==true){
              text("There is no one here.",30,450);
              text("The emptiness fills you with rage! You scream unintelligibly into",30,490);
              text("the void.",30,530);
              if (nextChar==currentChar){
                text("You hang out and keep screaming for a weirdly long time.",30,570);
              }
              else{
                text("Satisfied, you turn around and leave.",30,570);
              }
              sceneEnd=true;
            }

            //Monster death speech handler
            if (monsterDead){

              // Visiting a corpse: without the hug the visit ends here; with the hug no sceneEnd
              // is set, so the clicks go on to step 2, whose slain branch ends it.
              text("The monster's body lies rotting on the ground.",30,450);

              //Death visual for monster
              if (hug){
                text("You activate your Special Hug ability! You wrap your arms and",30,490);
                text("cover the corpse in a warm embrace!",30,530);
                if (nextChar!=currentChar){
                  text("Nothing happens. You leave before anyone sees what you did.",30,570);
                } 
                else{
                  text("Nothing happens. You stay and wonder why you did that.",30,570);
                }
              } 

              else{
                if (hug==false){
                  if (nextChar==currentChar){
                    text("You decide to stay a bit longer to admire your handiwork.",30,490);
                  }
                  else{
                    text("After spending some time reflecting on your incredible heroism",30,490);
                    text("and remarkable good looks, you decide to move on.",30,530);
                  }
                  sceneEnd= true;
                } 
              }
            }

            //Scene speech for main monster scenario
            if(hug==true && monsterDead==false && monsterHugged==false){
              // First step of the hug route, which runs steps 0 to 5 and ends by giving the helm.
              text("The "+monsterAppearance+" seems ready to attack!",30,450);  
              text("Before it makes a move, you rush in and use your Special Hug!",30,490);
            } //End monster hug speech for initial state

            else{
              // Fight opening; the damage itself is dealt in step 1.
              if (hug==false && monsterDead==false && monsterHugged==false){
                text("The "+monsterAppearance+" monster lunges in to attack!",30,450);
              } // End monster fight speech for initial state
            }
          } //End monster initial state speech handler

          //SCENE Outcome state handler
          if (sceneState==1){

            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            //SCENE SPEECH FOR SUCCESSFUL HUG
            if (hug==true && monsterDead==false){
              text("The monster seems confused at first, but then its demeanor",30,450);
              text("softens. A single tear falls from its eye.",30,490);
            }

            //SCENE SPEECH FOR FAILED HUG
            if (hug==false && monsterDead==false){
              // Applied once per fight visit through didOnce: the player loses 1 and the monster
              // loses playerDamage. Worked: with damage 1 and no healing three visits leave both
              // at 0 and step 2 reports the player's death; with the sword the monster falls to -1
              // on the second visit while the player has 1 left.
              if (didOnce==false){
                println("monster damage");
                playerHealth--;
                monsterHealth-=playerDamage;
                didOnce=true;
              }
              text("After the ensuing battle, you have "+playerHealth+" health points.",30,450);
              text("The monster has "+monsterHealth+" health points.",30,490);
            }
          }  //End monster scene state 1 handler

          //SCENE Return of Control handler
          if (sceneState==2){

            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            if (hug==true && monsterDead==false){
              text("The monster speaks:",30,450);  
              text("Thank you, kind human. I know I project an air of agression,",30,490);
              text("but its really just my way of reaching out for help. You're",30,530);
              text("the only one who has ever cared enough to love me!",30,570);
            }

            // Checked before the slain branch, which also needs health above 0, so a visit where
            // both fall ends in game over.
            if (playerHealth<=0){
              text("You have died!",30,450);
              state=24;
            }

            //Dialogue for slaying the monster
            if (monsterDead==true && playerHealth>0){
              text("You've slain the monster!",30,450);
              if (nextChar==currentChar){
                text("You decide to stay for a while and enjoy the feeling of victory.",30,490);
              }
              else{
                text("You run off into the distance, excited to tell everyone how about",30,490);
                text("how great you are!",30,530);
              }

              sceneEnd=true;
            } 

            //DIALOGUE HANDLER IF YOU CONTINUE THE FIGHT AFTER HITTING OPTION 2
            if (hug==false && monsterDead==false && sceneState==2){
              // Both outcomes set sceneEnd; only the wording differs by whether the monster comes
              // up again next.
              if (currentChar!=nextChar){
                text("You run away.",30,450);
                sceneEnd= true;
              }
              else{
                text("You decide to stay and continue fighting.",30,450);
                sceneEnd= true;
              }
            }
          } // End of scene 2 monster handler

          //SCENE PROVIDE REWARD
          if (sceneState==3){

            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            // Steps 3 to 5 have text only on the hug route; a fight visit has already ended at
            // step 2.
            if (hug==true && monsterDead==false){
              text("Please, take this as a token of my appreciation... I don't need",30,450);
              text("it anymore...",30,490);
            }
          } // End of scene 3 monster handler

          //SCENE ANIMATION OF REWARD
          if (sceneState==4){

            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            if (hug==true && monsterDead==false){
              text("The monster takes something off of its head and throws it to you!",30,450);
              text("It then turns around and walks dramatically into the sunset. You",30,490);
              text("look at what you now hold in your hand. It's the Helm of ",30,530);
              text("Monstrous Rage! You place it on your head.",30,570);
            }
          }  // End of scene 4 monster handler

          //SCENE WHAT YOU LEARN ABOUT THE REWARD
          if (sceneState==5){

            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            if (hug==true && monsterDead==false){
              text("Suddenly all your thoughts begin to be overtaken by a blind and",30,450);
              text("murderous rage! Your last thought before you are transformed into",30,490);
              text("a violent and irrational psychopath is 'maybe this wasn't such a",30,530);
              text("good idea.'",30,570);
              // The helm switches other scenes to their rage branches: the wizard and fairy fight
              // on sight and the villagers are wiped out on the next visit.
              helm= true;
              monsterHugged= true;
              sceneEnd= true;
            }
          } // End of scene 5 monster handler
        } // End of monster currentChar check
      } // End of monster action
    } // End of monster class







    class fairy{  
      
      
      
      //Variables to track the scene state and the riddle
      int sceneState= 0;
      /**
       * Drawn during step 3 as a whole number from 1 to 6; only 2 counts as correct, so a riddle
       * succeeds one time in six.
       */
      int rightAnswer;
      /**
       * correct is cleared by display on every frame and set again from rightAnswer in steps 4 to
       * 6, which is why each of those steps repeats the check; firstEncounter is cleared by the
       * ending click.
       */
      boolean firstEncounter= true,sceneEnd= false,correct;



      //Runs the display for the fairy scene
      public void display(){

        //CHARACTER DRAWING
        image(fairyBackground,0,0);
        // A dead fairy leaves only the background.
        if(fairyDead==false){
          shape(fairyImage,width/2,200);
        }

        //CHARACTER TRACKING INFO FOR OTHER FUNCTIONS
        currentChar= "fairy";
        currentCharAppearance= fairyAppearance; 
        currentLocation= fairyLocation;
        // Because this reset runs every frame, correct is false during the transition state and
        // only steps 4 to 6 can turn it on.
        correct= false;
      }

      //Runs the actions for the fairy scene
      public void action(){

        if (currentChar=="fairy"){

          //SCENE HANDLERS, FOR EASE OF CODING AND READING
          if (mousePressed==true && click==false && sceneEnd==true){
            // Ending click; clearing firstEncounter makes later plain visits use the welcome-back
            // line.
            click=true;
            didOnce=false;
            state++;
            firstEncounter= false;
          }

          // Development click. Unlike the wizard and monster, fairy death is not checked here but
          // in the sketch's mousePressed callback, from fairyHealth.
          if (mousePressed==true && click==false && sceneEnd==false){
            sceneState++;
            click=true;
            didOnce=false;
          }

          //FAIRY INITIATION HANDLER
          if(sceneState==0){

            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            //Take villager to Fairy
            if(net==true && enslavedVillager==true){
              // Start of the net ending, which runs steps 0 to 8 with no sceneEnd of its own; step
              // 8 leaves the scene by assigning state directly.
              text("The fairy speaks:",30,450);
              text("Ah! You have done it! I can almost taste the endless stream of cookies",30,490);
              text("right now! Give me the villager!",30,530);
            }

            //Dead Fairy Scene
            if(fairyDead==true){
              // A fairy killed under the helm: later visits end at step 0.
              text("You state at the dead fairy and contemplate the morality of your",30,450);
              text("actions. Or you would, that is, if you weren't consumed with",30,490);
              text("Helm's power.",30,530);
              if(nextChar!=currentChar){
                text("Instead you randomly kick a few inanimate objects and leave.",30,570);
              }
              else{
                text("Instead you hang around and randomly kick inanimate objects.",30,570);
              }
              sceneEnd=true;
            }

            if(fairyDead==false){

              //Fairy for helm encounter
              if (helm==true){
                text("You see the fairy standing in front of you. The Helm's effects",30,450);
                text("take hold! You run forwards brandishing your weapon! The fairy",30,490);
                text("gets ready to meet you in combat!",30,530);
                // Helm fight damage is dealt at step 0, once per visit: player minus 1, fairy
                // minus playerDamage. Worked: with the sword fairyHealth goes 3, 1, -1 over two
                // visits, and the next press after the second hit marks the fairy dead.
                if (didOnce==false){
                  playerHealth--;
                  fairyHealth-=playerDamage;
                  didOnce=true;
                }
              }

              //Take villager to Fairy
              if (net==true && enslavedVillager==true){
                text("The fairy speaks:",30,450);
                text("Ah! You have done it! I can almost taste the endless stream of cookies",30,490);
                text("right now! Give me the villager!",30,530);
              }

              //Cookie fairy encounter
              if (cookie==true && helm==false){
                // Cookie route, which over seven steps trades the cookie for the net in step 6;
                // the hug, riddle and heal branches all require cookie to be false.
                text("The fairy is about to speak, but suddenly stops and begins",30,450);
                text("sniffing the air frantically.",30,490);
              }

              else{
                // Hug heal: plus 1 health once per visit via didOnce, after which the visit ends
                // at step 2.
                if (hug==true && cookie==false && helm==false && enslavedVillager==false){
                  text("Before the fairy can say anything, you reach out and",30,450);
                  text("give it a loving hug. The fairy returns it and speaks:,",30,490);
                  text("Why thank you, hero! Now please allow me to return your kindness",30,530);
                  text("with my healing magic!",30,570);
                  if(didOnce==false){
                    println("fairy heal");
                    playerHealth++;
                    didOnce=true;
                  }
                }  

                //Gives classic heal to player
                if (helm==false && cookie==false && hug==false && enslavedVillager==false){
                  if (firstEncounter==true){
                    text("The fairy speaks:",30,450);
                    text("Welcome, brave wanderer! I am the magical "+fairyAppearance+" fairy!",30,490);  
                    text("Please allow me to heal your wounds!",30,530);
                  } 

                  else{
                    text("Welcome back, brave wanderer! Do you need",30,450);
                    text("more healing?",30,490);
                  }
                  // Plain visits heal 1 at step 0 and then go on to the riddle; no cap is applied,
                  // so each plain or hug visit adds one more point.
                  if(didOnce==false){
                    println("fairy heal");
                    playerHealth++;
                    didOnce=true;
                  }
                } // End of fairy healing function
              }
            }// End of non-death fairy scene actions
          } //End of fairy scene 0 handler

          if(sceneState==1){

            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            //Fairy after fight
            if (helm==true){
              // Shown on every helm visit whether or not the fairy has died; a player at 0 or
              // below goes straight to game over.
              text("After the ensuing battle, you have "+playerHealth+" health points.",30,450);
              text("The fairy has "+fairyHealth+" health points.",30,490);
              if (playerHealth<=0){
                text("You have died!",30,530);
                state=24;
              }
            }

            if(fairyDead==false){

              //Oddly happy fairy
              if (net==true && enslavedVillager==true){
                // Hand-over step of the net ending.
                text("You hand over the villager. The fairy opens the net and shakes it into a cage,",30,450);
                text("then quickly shuts and locks the door. The cage contains a little oven and fully",30,490);
                text("stocked kitchen. The villager sighs and gets to work.",30,530);
              }


              //Cookie fairy speech
              if (cookie==true && helm==false){
                text("The fairy speaks:",30,450);
                text("Oh my! Is that what I think it is?! Is that one of the cookies of the",30,490);
                text(villagersAppearance+" villagers? Please! I beg of you! I must have that",30,530);
                text("cookie!",30,570);
              }

              else{
                // Heal message for plain and hug visits; the heal itself already happened at step
                // 0.
                if (helm==false && cookie==false && enslavedVillager==false){
                  text("The fairy casts healing magic upon you, and you gain health.",30,450);
                  text ("Your now have "+playerHealth+" health points.",30,490);
                  text ("What a kind fairy!",30,530);
                } // End of fairy encounter without cookie
              } // End of fairy encounter outside of hug
            }
          } // End of fairy scene state 1 

          //Fairy state before realizing riddle
          if (sceneState==2){

            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            //Fairy for the villager
            if (net==true && enslavedVillager==true){
              text("The fairy speaks:",30,450);
              text("You truly are a great hero! Soon I shall control the production of cookies. They",30,490);
              text("have always said that he who controls the flow of cookies controls the flow",30,530);
              text("of history. Yes... a new era shall dawn. One in which the fairy is Queen!",30,590);
            } //End of fairy special villager scene     

            //Fairy for helm
            if (helm==true){


              // Set by the mousePressed callback once fairyHealth reaches 0 or below; a surviving
              // fairy ends the helm visit here with stay or leave wording.
              if (fairyDead==true){
                text("The fairy lies dead! You roar loudly in triumph! Suddenly you",30,450);
                text("notice something shiny in the fairy's posession. It's the Legendary",30,490);
                text("Treasure of Numinous Wonder, the most powerful object in the universe.",30,530);
                text("With this item, your journey would be triumphant!",30,590);
              }

              else{
                if (currentChar==nextChar){
                  text("You decide to stay and continue fighting!",30,450);
                }
                else{
                  text("You run away!",30,450);
                }
                sceneEnd=true;
              }
            }   //End of fairy severe helm scene  

            //Fairy for cookie
            if (cookie==true && helm==false){
              // Cookie route step 2; the cookie is only cleared at step 6.
              text("You shrug and hand over your Delicious Cookie to the fairy.",30,450);
              text("The fairy grabs it frantically and begins slurping it down in a",30,490);
              text("manner that is, frankly, disturbing.",30,530);
            }


            // Riddle intro. The shuffle runs on every frame of this step, so the guess step 3
            // reads from index 0 depends on the last frame here.
            if (hug==false && cookie==false && helm==false && enslavedVillager==false){  
              text("The fairy speaks:",30,450);  
              text("Before you go, wanderer, let me ask you a riddle!",30,490);  
              text("If you answer correctly, I shall bestow upon you",30,530);
              text("a special power!",30,570);
              riddleGuesses.shuffle();
            } // end of fairy riddle scene

            else{
              // Hug visits end at step 2.
              if (hug==true && cookie==false && helm==false && enslavedVillager==false){  
                if (nextChar!=currentChar){
                  text("Thanking the fairy, you return to your wanderings.",30,450);
                }
                else{
                  text("You decide to stick around to see if the fairy will",30,450);
                  text("heal you again.",30,490);
                }
                sceneEnd=true;
              } //End of fairy classic scene state 2

            } // End fairy state 2
          } // End of fairy scene state 2 

          //Distracted Fairy
          if (sceneState==3){

            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            // Dead-fairy helm visit ends at step 3.
            if(fairyDead==true){
              text("But under the influence of the Helm, you are unable to recognize it.",30,450);
              if(currentChar==nextChar){
                text("You smash it under your foot and pound your chest in an ape-like fashion.",30,490);
              }
              else{
                text("You smash it under your foot and leave.",30,490);
              }
              sceneEnd=true;
            }

            //Fairy villager encounter
            if (net==true && enslavedVillager==true){
              text("The fairy speaks:",30,450);  
              text("Here, take this treasure. You have earned it, and besides, I have no need of",30,490);
              text("such items any more. I have everything I need right here.",30,530);
            } // End of fairy s villager scene 

            // Cookie route: the fairy's thanks, followed by the treasure offer at step 4.
            if(cookie==true && helm==false){
              text("The fairy speaks:",30,450);  
              text("Thank you, kind sir! It has been too long since I tasted",30,490);
              text("that luscioius flavor. You see... the other fairies have kept",30,530);
              text("me from tasting them since... the incident...",30,570);
            }

            // Riddle step, for plain visits.
            if (hug==false && cookie==false && enslavedVillager==false){
              //Dialogue for the fairy describing the riddle

              text("The fairy asks you the riddle. It's a tough one.",30,450);

              //Dialogue for the player describing a funny answer
              text("After some deep thought, you reply:",30,490);
              // Guess and rightAnswer are assigned on every frame of this step; the guess stays
              // fixed because the list is only shuffled in step 2, while rightAnswer keeps the
              // value from the last frame before the click. random(1,7) gives a float from 1 up to
              // but not including 7, truncated to 1 to 6, and the guess text has no bearing on
              // correctness.
              riddleGuess=riddleGuesses.get(0);
              text("'"+riddleGuess+"'",30,530);

              //generates a number that decides whether the guess is right
              rightAnswer=PApplet.parseInt(random(1,7));
            }
          } // end fairy scene 3

          //Fairy Cookie State after the cookie giving chance is over
          if (sceneState==4){
            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            // Set again here because display has just cleared correct on this frame.
            if(rightAnswer==2){  
              correct=true;
            }

            //Fairy Special Villager Ending
            if(net==true && enslavedVillager==true){
              text("The fairy hands you the Legendary Treasure of Numinous Wonder. You have done",30,450);
              text("what no other hero has dared to dream! You posess the most powerful item in",30,490);
              text("the entire multiverse! You look down at the glowing treasure in your hands.",30,530);
            } 


            //Cookie fairy dialogue
            if (cookie==true && helm==false){
              // Cookie route offer, which points the player to the villagers' cookie supply.
              text("But don't worry about that! Listen, I try to keep this",30,450);
              text("information secret, but I am the keeper of the Legendary",30,490);
              text("Treasure of Numinous Wonder. If you can get me a reliable",30,530);
              text("supply of those cookies, it's yours, no questions asked.",30,570);
            } // end of cookie story

            else if (enslavedVillager==false){
              // Correct answer announced here; the hug power itself is granted at step 5.
              if (hug==false && correct==true && cookie==false){
                text("The fairy looks impressed!",30,450);
                text("'Congratulations, wise one!",30,490);
                text("'"+riddleGuess+"' is the answer!'",30,530);
                text("I now grant you a most powerful ability!",30,570);
              } //correct riddle response

              else{
                // Wrong answer; the visit ends at step 5.
                if (hug==false && correct==false && cookie==false){
                  text("The fairy shakes its head condescendingly.",30,450);
                  text("'Haha! Wait... you're serious? Uh... no...",30,490);
                  text("'"+riddleGuess+"' is not correct.'",30,530);
                  text("I guess you can try again text time... if you want.'",30,570);
                } // End of story if you get the riddle wrong
              } // End of riddle
            } // End of classic fairy on the third stage
          }// end fairy scene 4

          //Last state before the end of the fairy scene
          if (sceneState==5){

            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            if(rightAnswer==2){  
              correct=true;
            }

            //Fairy Special Villager Ending
            if(net==true && enslavedVillager==true){
              text("It's a burrito. You take a bite.",30,450);
            } 

            //Cookie ending - Get net from fairy
            if (cookie==true && helm==false){
              text("I'll just give you this net... let's just say it's good for",30,450);
              text("catching small, helpless creatures. You can do with it as you",30,490);
              text("wish, but remember that my offer stands. Here, have some healing",30,530);
              text("magic for your trouble.",30,570);
              // Second heal on the cookie route, applied once per visit through didOnce.
              if (didOnce==false){
                println("fairy heal");
                playerHealth++;
                didOnce=true;
              }
            } // end of cookie dialgue lead to net item

            // hug set here makes step 6 end the visit; from the next fairy visit on the hug
            // branches replace the riddle.
            if (correct==true && cookie==false && enslavedVillager==false){
              text("You have gained the Special Hug power!",30,450);
              text("You can now envelop unsuspecting passerby in a",30,490);
              text("warm, motherly embrace! It's sure to warm even",30,530);
              text("the most wicked heart!",30,570);
              hug=true;
            }
            // A wrong answer ends the visit at step 5; a later plain visit heals again and asks a
            // new riddle with a fresh draw.
            if (correct==false && cookie==false && enslavedVillager==false){
              if (nextChar!=currentChar){
                text("You leave quickly, hoping to avoid further embarassment.",30,450);
              }
              else if (nextChar==currentChar){
                text("Though embarassed, you decide to stick around.",30,450);
                text("Maybe the fairy will at least heal you again.",30,490);
              }
              sceneEnd=true;
            }
          } //Fairy state after riddle or actions

          //Sixth fairy state
          if (sceneState==6){
            //Code to make the speech at the bottom of the screen
            fill(0);
            rect(0, 400, width, height);
            fill(255);

            if(rightAnswer==2){  
              correct=true;
            }

            //Fairy Special Villager Ending
            if(net==true && enslavedVillager==true){
              text("It's the most delicious burrito you've ever tasted! You take another bite",30,450);
              text("and are awash in a reverie of incredible flavor. With every bite you take,",30,490);
              text("the other end of the burrito grows longer. It's an infinite burrito!",30,530);
            } 

            //Cookie ending - Get net from fairy
            if (cookie==true && helm==false){
              text("The fairy casts healing magic upon you, and you gain health.",30,450);
              text ("Your now have "+playerHealth+" health points.",30,490);
              if (currentChar==nextChar){
                text("You decide to stick around for more healing while you consider",30,530);
                text("the fairy's offer.",30,590);
              }
              else{
                text("You tell the fairy that you'll consider it's offer and leave",30,530);
                text("thoughtfully.",30,570);
              }
              // The trade: the cookie is consumed and the net granted, which turns the next
              // villagers visit into a capture; the captured villager then brings the net ending
              // here.
              sceneEnd=true;
              cookie=false;  
              net=true;
            } // end of cookie dialgue lead to net item

            //Ending speech for a correct riddle answer
            if (correct==true && cookie==false && enslavedVillager==false){
              if (nextChar!=currentChar){
                text("Feeling like a pretty smart guy, you",30,450);
                text("continue triumphantly on your adventures.",30,490);
              }
              else{
                text("Wow, look at Mr. Smart Guy over here!",30,450);
                text("You start to think that maybe your Mom was right",30,490);
                text("and you really are special. You stick around a",30,530);
                text("bit longer, wanting to bask in the fairy's approval.",30,570);  
              } 
              // A correct riddle visit ends at step 6.
              sceneEnd=true;
            }
          } // End of sixth fairy state

          //Ending for bringing the villager to the fairy
          if (sceneState==7){
            // Step 7 draws no text box; its lines go straight over the background drawn by
            // display.
            if (net==true && enslavedVillager==true){
              // wizardCurse is set by any wizard death, so any route that killed the wizard turns
              // this ending into death.
              if (wizardCurse){
                text("Suddenly you hear a strange voice in your head. It's the wizard's death",30,450);
                text("curse come back to haunt you! Suddenly the chunk of burrito in your mouth",30,490);
                text("squrims as if it has a life of it's own. It jumps down your trachea! You",30,530);
                text("slowly choke to death.",30,570);
              } 
              else{
                text("Your life is complete. There is honestly nothing you can imagine that would",30,450);
                text("top this current experience. You retire into the country side, living a quiet",30,490);
                text("life full of the never-ending enrichment that only a burrito can provide.",30,530);
              }
            }
          }   

          //Last game state for fairy after handing over the villager
          if(sceneState==8 && net==true && enslavedVillager==true){
            // Direct jump: 24 for game over under the curse, 25 for the win screen, which this is
            // the only route to; draw shows either in this same frame.
            if(wizardCurse==true){
              state=24;
            }
            else{
              state=25;  
            }
          }
        } // End of fairy currentChar check
      } // end of fairy action
    } // End of fairy class






      //Villagers class  
      class villagers{

        //Variables tracking the villagers' state
        boolean firstEncounter= true,sceneEnd,cookieGiven,chiefDead,villagersDeadActivate,cookieActivate;
        /**
         * Step within the visit, reset to 0 by the transition states. Of the flags above,
         * cookieGiven and chiefDead persist across visits, while villagersDeadActivate and
         * cookieActivate are requests the ending click applies.
         */
        int sceneState= 0;

        /**
         * Starts with no cookie handed over and the chief alive; firstEncounter starts true in its
         * declaration.
         */
        villagers(){
          sceneEnd= false;
          cookieGiven= false;
          chiefDead= false;
        }

        //Runs the display for the villagers scene
        public void display(){

          //CHARACTER DRAWING <<CYCLE DRAWING GIVEN SOME STATE CHANGES
          if (chiefDead==true && villagersDead==false){
            // After the chief's death two figures remain; once villagersDead is set neither branch
            // runs, so this method draws neither background nor figures.
            image(villagersBackground, 0, 0);
            shape(villagersImage, width/2-200, 200,150,150);
            shape(villagersImage, width/2+200, 200,150,150);
          }

          if (villagersDead==false && chiefDead==false){
            image(villagersBackground, 0, 0);
            shape(villagersImage,width/2,200,150,150);
            shape(villagersImage,width/2-200,200,150,150);
            shape(villagersImage,width/2+200,200,150,150);
          }



          //CHARACTER TRACKING INFO FOR OTHER FUNCTIONS
          currentChar= "villagers";
          currentCharAppearance= villagersAppearance;  
          currentLocation= villagersLocation;
        }  

        //Runs the actions for the villagers scene
        public void action(){
          if (currentChar=="villagers"){

            //SCENE HANDLERS, FOR EASE OF CODING AND READING
            if (mousePressed==true && click==false && sceneEnd==true){
              // Ending click. The requests are applied now rather than when raised, so the rest of
              // the visit keeps text chosen while villagersDead and cookieGiven were still false.
              click=true;
              didOnce=false;
              firstEncounter=false;
              state++;

              //To indicate if any of the villagers are dead
              if (villagersDeadActivate==true){
                // Raised by the helm massacre at step 1; from the next visit the village is
                // deserted.
                villagersDead=true;
              } 
              if (cookieActivate==true){
                // The cookie reward raised at step 2 after the monster's death: cookie is the
                // shared item other scenes test, cookieGiven stops the village offering again, and
                // clearing cookieActivate makes the transfer happen once.
                cookie=true;
                cookieGiven=true;
                cookieActivate=false;
              }
            }

            // Development click; it does not touch firstEncounter, which only the ending click
            // clears.
            if (mousePressed==true && click==false && sceneEnd==false){
              sceneState++;
              click=true;
              didOnce=false;
            }

            //FIRST STATE OF VILLAGERS
            if(sceneState==0){

              //Code to make the speech at the bottom of the screen
              fill(0);
              rect(0, 400, width, height);
              fill(255);

              // Helm opening; step 1 raises villagersDeadActivate and ends the visit.
              if (helm==true && villagersDead==false){ 
                text("The Helm kicks in as soon as you lay your eyes on the pitiful",30,450);
                text("villagers. You roar in anger and start slaughtering everyone",30,490);
                text("you see.",30,530);
              }

              //Basic fight handler
              if (net==true){
                // With the net every visit becomes a capture, whether the village is whole or only
                // a hidden survivor remains; this branch does not depend on villagersDead.
                if ((villagersDead==false && chiefDead==false)){
                  text("You enter the village. The villagers crowd around you in",30,450);
                  text("admiration. You can smell cookies baking in the distance.",30,490);
                  text("Suddenly it occurs to you why the fairy gave you the net.",30,530);
                } 
                else{
                  text("You enter the village. Everybody is still hiding from you.",30,450);  
                  text("Suddenly you hear a rustling sound in a nearby bush. Suddenly",30,490);
                  text("you realize why the fairy gave you the net.",30,530);
                }
              }

              //Dead Village scene, where the net finds a villager hiding instead
              if (villagersDead==true && net==false){
                // Without the net, a wiped-out village ends the visit at step 0.
                text("The village is deserted and eerily quiet.",30,450);
                if (currentChar==nextChar){
                  text("You stay to enjoy the silence",30,490);
                }
                else{
                  text("You leave quickly, not sure why you came back in the first place.",30,490);
                }
                sceneEnd=true;
              }

              if (villagersDead==false){

                //Villager for hug scene
                if (hug==true && helm==false && net==false && chiefDead==false){
                  // Hug opening; step 1 crushes the chief and the frightened villagers hand over a
                  // cookie that step 3 takes.
                  text("As soon as you see the miserable little villagers, you know exactly",30,450);
                  text("what to do to lift their spirits. Special Hug activate!",30,490);
                }

                //Villager for cookie scene
                if (cookieGiven==true && net==false && chiefDead==false){
                  // Return visit after the cookie was given; it ends at step 1.
                  text("The village chief calls out to you:",30,450);
                  text("Welcome back, great hero! While we are overjoyed to see you in",30,490);
                  text("our village again, we cannot offer you anything but our thanks,",30,530);
                  text("as we have already given you all that we can spare!",30,570);
                } // End of clasic villager scene

                //Villager meeting classic encounter but after slaying the monster first
                if (monsterDead==true && cookieGiven==false){
                  // The monster is dead and no cookie given yet: the chief pays the cookie over
                  // steps 1 and 2, unless chiefDead is already set, in which case step 1 wipes the
                  // village out.
                  if (chiefDead==true){
                    text("You enter the village and cautiously announce your triumph over the monster,",30,450);
                    text("not sure if it will smooth over the whole complication from earlier.",30,490);
                  } 

                  else{
                    text("As you enter the "+villagersLocation+", you loudly announce your triumph",30,450);
                    text("over the monster which had been plaguing the villagers. You revel",30,490);
                    text("in their joyous shouts and tears of relief.",30,530);
                  }
                }

                //Villager dialogue prior to hitting any of the options - What a drag
                if (helm==false && hug==false && monsterDead==false){
                  // Plain visits while the monster lives; lastChar equal to currentChar means the
                  // scene just played was also the villagers.
                  if (lastChar==currentChar){
                    text("You stand around with the villagers hoping someone will",30,450);
                    text("break the ice. They all seem pretty upset by the whole monster",30,490);
                    text("situation and no one's talking. One of them begins sobbing quietly.",30,530);
                    text("Things are getting pretty awkward. You clear your throat loudly.",30,570);
                  }
                  else{
                    if (firstEncounter==true){
                      text("The village chief calls out to you:",30,450);
                      text("O great warrior! Our people are in need of your skill!",30,490);
                      text("The "+monsterAppearance+" monster of the "+monsterLocation,30,530);
                      text("has been murdering our people. It killed my daughter!",30,570);
                    } 
                    else{
                      if (firstEncounter==false){
                        text("Not these depressing villagers again! You were just starting",30,450);
                        text("to mellow out after the last time you ran into them. You try to",30,490);
                        text("casually walk away, but they have already noticed you.",30,530);
                      }
                    }
                  }
                }
              }
            } //End of state 1 for villagers


            if (sceneState==1){

              //Code to make the speech at the bottom of the screen
              fill(0);
              rect(0, 400, width, height);
              fill(255);

              //Basic EVIL net animation 
              if (net==true){
                if (villagersDead==false && chiefDead==false){
                  text("You take out the net. The villagers look somewhat confused. You feel",30,450);
                  text("a little bad as you toss out the net and ensnare the nearest "+villagersAppearance+".",30,490);
                  text("The rest of the villagers let out shocked yelps and run into their houses.",30,530);
                  if (currentChar!=nextChar){
                    text("You grab up the enslaved villager and go off on your way.",30,570);
                  }
                  else{
                    text("You spend some time poking the villager, just for funsies.",30,570);
                  }
                }
                else{
                  text("You throw a stone into the bush to scare the villager out. As soon",30,450);
                  text("as it emerges from hiding, you toss out the fairy's net. It works! the",30,490);
                  text("villager is totally trapped!",30,530);
                  if (currentChar==nextChar){
                    text("You spend some time poking the villager, just for funsies.",30,570);
                  }
                  else{
                    text("You take your prize and run off into the distance.",30,570);
                  }
                }
                // Capture: enslavedVillager unlocks the fairy's net ending, chiefDead switches
                // later visits to the two-figure village, and the visit ends at step 1.
                enslavedVillager=true;
                chiefDead= true;
                sceneEnd= true;
              } //End of villager net animation

              if (helm==true && villagersDead==false){
                text("It isn't long before the entire village is dead.",30,450);
                text("You feel a vague sense of guilt.",30,490);
                if (currentChar==nextChar){
                  text("You yell and smash your sword into the ground over and over.",30,530);
                }
                else{
                  text("You lumber out of the "+villagersLocation+", mumbling angry-sounding",30,530);
                  text("jibberish.",30,570);   
                }
                // villagersDead itself is set by the ending click, so this text stays on screen
                // until then.
                villagersDeadActivate=true;
                sceneEnd= true;
              } //End of villager no hug helm option 1 results

              //Villagers for hug
              if (hug==true && helm==false && net==false && chiefDead==false){
                text("You grab the village elder and squeeze him in the most loving way",20,450);
                text("possible. Suddenly you hear a sickening snapping sound and he",20,490);
                text("cries out in pain. It seems that his tiny body couldn't take the force",20,530);
                text("of your hug! You drop his now lifeless body and back away in horror.",20,570);
              }

              // Return visit after the cookie: stay or leave wording, then the scene ends.
              if (cookieGiven==true && net==false && helm==false){
                if (nextChar==currentChar){
                  text("Being adored by these villagers is good for your self esteem. You",30,450);
                  text("decide to stay for a little while longer.",30,490);
                } 
                else{
                  text("What a bunch of ungrateful jerks! You leave in a huff.",30,450);
                }
                sceneEnd=true;
              }

              //Villagers for general scene
              if (monsterDead==true && cookieGiven==false){
                // A village without its chief: this visit ends at step 1 and sets villagersDead at
                // once rather than through the deferred request.
                if (chiefDead==true){
                  text("No one makes so much as a noise.",30,450);
                  if (nextChar==currentChar){
                    text("You hang around meekly to see if anyone will approach you.",30,490);
                  }
                  else{
                    text("You leave quickly.",30,490);
                  }
                  sceneEnd= true;
                  villagersDead=true;
                }
                else{
                  // Cookie offer; step 2 raises cookieActivate and the ending click hands the
                  // cookie over.
                  text("The village chief calls out to you:", 30,450);
                  text("Oh thank you great warrior! You are truly the hero of this age!", 30,490);
                  text("Though we don't have much to give you, please accept this", 30,530);
                  text("Delicious Cookie as our payment!", 30,570);
                }
              } //end villager scene with hero after dead monster

              // Plain visits: on the first meeting the plea continues into step 2; on a repeat
              // right after another villagers scene the visit ends here, and otherwise the chief
              // pleads again before step 2.
              if (helm==false && hug==false && monsterDead==false){
                if (firstEncounter==true){
                  text("We beg of you! Go and slay the monster", 30,450);  
                  text("and our people shall be forever in your debt!", 30,490);
                }  

                else{
                  if (lastChar==currentChar){
                    if (currentChar==nextChar){
                      text("This is pretty depressing, but you just don't really", 30,450);    
                      text("feel like walking anywhere right now. Maybe the villagers will start", 30,490);
                      text("to cheer up if you stay for a while.", 30,530);
                    }
                    else{
                      text("Yeah... it's time to get out of here. You wait until the", 30,450);    
                      text("villagers are distracted by their sadness and slip away", 30,490);
                      text("quietly.", 30,530);
                    }  
                    sceneEnd=true;
                  } //final villager state after you return sober with no change
                  else{
                    text("The village chief calls out to you:", 30,450);    
                    text("Oh great warrior! Have you killed the monster yet? Please!", 30,490);
                    text("You are our only hope!", 30,530);
                  } //dialogue for villagers after you return sober after not killing the monster
                } //villager speech after the first encounter
              } // villager scene without reward actions
            } //End of villager state 2


            if(sceneState==2){

              //Code to make the speech at the bottom of the screen
              fill(0);
              rect(0, 400, width, height);
              fill(255);

              //Villagers after player attempts to hug 
              if (hug==true && helm==false && net==false){
                // Hug outcomes: with no cookie given yet the villagers offer one; step 3 then
                // takes a cookie whether or not one was given before.
                if (cookieGiven==false){  
                  text("The other villagers shriek in terror and scatter off in all directions.",30,450);
                  text("'Please, don't hurt us! We beg of you! Just take this Delicious",30,490);
                  text("Cookie and leave us in peace!' yells one of the villagers as she",30,530);
                  text("grovels in front of you and holds out the cookie in offering.",30,570);
                } 

                else if (cookieGiven==true){
                  text("The other villageres shriek in terror and scatter off in all directions.",40,450);
                  text("'Um... sorry! ...accident!' you utter meekly into the now empty "+villagersLocation+".",30,490);
                } // End hugged villager scene for villagers after the first hug
              }

              //Villager state 2....... AFTER ASKING FOR TREASURE
              if (monsterDead==true && cookieGiven==false){
                //What a dissapointment that was, at least you get some free cookies
                text("You have to admit you were hoping for something more valuable,",30,450);
                text("but you accept the cookie gratiously anyway.",30,490);
                if(currentChar==nextChar){
                  text("You decide to stay and soak in the villagers love for you.",30,530);
                }
                else{
                  text("You tuck it into your pocket and leave.",30,530);
                }
                // Deferred like the massacre request, so this step's text, which needs cookieGiven
                // false, stays on screen until the ending click.
                cookieActivate= true;
                sceneEnd=true;
              }

              //Base villager option
              if (helm==false && hug==false && monsterDead==false){
                // Plain visit ending; the wording depends on the first meeting and on whether the
                // villagers come up again next.
                if (firstEncounter==true){
                  if (currentChar==nextChar){
                    text("The villagers seem like cool guys. You decide",30,450);
                    text("to hang out with them for a while.",30,490);
                  }
                  else{
                    text("These villagers are really starting to harsh your mellow",30,450);
                    text("with their loud pleading. You wish they'd just take a",30,490);
                    text("chill pill and relax for a while. You find an opportunity",30,530);
                    text("to slip out without making things too awkward.",30,570);
                  }
                }
                else{
                  text("You're really getting sick of this guy's endless nagging.",30,450);
                  text("Can't he see that you're busy with important tasks?",30,490);
                  if (nextChar==currentChar){
                    text("You keep talking and try to change the subject. It doesn't work.",30,530);
                  }
                  else{
                    text("You make some vague excuses and leave hurriedly.",30,530);
                  }
                }
                sceneEnd=true;
              }
            } //End of villager state 3.....


            if(sceneState==3){

              //Code to make the speech at the bottom of the screen
              fill(0);
              rect(0, 400, width, height);
              fill(255);

              //Villager speech after taking the cookie
              if (hug==true && helm==false && net==false){
                if(currentChar==nextChar){
                  text("You take the cookie and stand there awkwardly trying to come up with",30,450);
                  text("a fitting apology.",30,490);
                }
                else{
                  text("You take the cookie and then back away slowly, leaving the ",30,450);
                  text(villagersLocation+" as casually as possible.",30,490);
                }  
                // Set directly because this is the last step and its test reads none of these
                // flags; chiefDead makes the village draw two figures from now on.
                cookieGiven=true;
                cookie=true;
                chiefDead=true;
                sceneEnd=true;
              } //end villagers for hug
            } // End villager state 4
          }
        } //End of villager action
      } //End of villager class


      /**
       * Processing calls this once per press, apart from the per-frame mousePressed field the
       * scenes poll.
       */
      public void mousePressed(){
        // Checked on any press in any scene, so the fairy's death shows one press after the hit
        // that takes her to 0 or below.
        if (fairyHealth<=0){
          fairyDead=true;
        }
        // state is bumped here only while stateChange is true; otherwise state moves only inside
        // the scene and state methods.
        if (stateChange==true){
          state++;
        }
      }

      /**
       * The only place click is cleared, so after a press is used the next action waits for the
       * button to be released and pressed again.
       */
      public void mouseReleased(){
        click = false;
      }


      //Sets the window size, which Processing 3 only allows here
      public void settings(){
        // The text box at y 400 and the figure centers at y 200 are laid out for this 800 by 600
        // window.
        size(800,600);
      }


      //Sets up the scenes, characters, and starting values
      public void setup(){

        //minim stuff
        minim= new Minim(this);
        // Sounder loads its file through minim, so this must stay after the line above.
        music= new Sounder();


        //Setting up the string array for the riddle guesses
        riddleGuesses= new StringList();
        riddleGuesses.append("Bunnies!");
        riddleGuesses.append("The answer can only be time itself!");
        riddleGuesses.append("A lonesome cowboy?");
        riddleGuesses.append("Um... a river...?");
        riddleGuesses.append("I don't care about your dumb power anyway!");
        riddleGuesses.append("The moon?");
        riddleGuesses.append("Love? Sweet tender love?");
        // Shuffled here and again in the fairy's step 2, so the guess shown at step 3 varies from
        // visit to visit.
        riddleGuesses.shuffle();


        //String to make the next scene updated
        String [] sceneTypes= {"wizard","monster","fairy","villagers"};

        //String to make the next scene updated
        char1= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        // Each pick is random(4) truncated to an index from 0 to 3, so all four scenes are equally
        // likely; the printlns log the order to the console.
        println("Scene 1: "+char1);

        char2= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        println("Scene 2: "+char2);

        //Prevents same scene from appearing 3 times in a row
        char3= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        // One redraw only: when char1 and char2 match, the first draw of char3 matches them one
        // time in four and so does the redraw, leaving a triple one time in sixteen. The == test
        // holds because every value comes from the sceneTypes literals.
        if (char1==char2 && char2==char3){
          char3= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        }
        println("Scene 3: "+char3);

        //Prevents same scene from appearing 3 times in a row
        char4= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        if (char2==char3 && char3==char4){
          char4= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        }
        println("Scene 4: "+char4);

        //Prevents same scene from appearing 3 times in a row
        char5= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        if (char3==char4 && char4==char5){
          char5= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        }
        println("Scene 5: "+char5);

        //Prevents same scene from appearing 3 times in a row
        char6= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        if (char4==char5 && char5==char6){
          char6= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        }
        println("Scene 6: "+char6);

        //Prevents same scene from appearing 3 times in a row
        char7= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        if (char5==char6 && char6==char7){
          char7= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        }
        println("Scene 7: "+char7);

        //Prevents same scene from appearing 3 times in a row
        char8= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        if (char6==char7 && char7==char8){
          char8= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        }
        println("Scene 8: "+char8);

        //Prevents same scene from appearing 3 times in a row
        char9= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        if (char7==char8 && char8==char9){
          char9= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        }
        println("Scene 9: "+char9);

        //Prevents same scene from appearing 3 times in a row
        char10= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        if (char8==char9 && char9==char10){
          char10= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        }
        println("Scene 10: "+char10);

        // char11 is never played; it is only nextChar during the tenth scene, so the stay or leave
        // wording there still has a successor to compare.
        char11= sceneTypes[PApplet.parseInt(random(sceneTypes.length))];
        println("Scene 11: "+char11);


        //Updates variables to set the backgrounds and appearances of the characters 
        charLocation=new StringList();
        charLocation.append("forest");
        charLocation.append("desert");
        charLocation.append("mountains");
        charLocation.append("caves");
        // Shuffle, then read indices 0 to 3 so each character gets a distinct location; each
        // background file is that word plus .jpg.
        charLocation.shuffle();

        wizardLocation= charLocation.get(0);
        wizardBackground= loadImage(wizardLocation+".jpg");

        monsterLocation= charLocation.get(1);
        monsterBackground= loadImage(monsterLocation+".jpg");

        fairyLocation= charLocation.get(2);
        fairyBackground= loadImage(fairyLocation+".jpg");

        villagersLocation= charLocation.get(3);
        villagersBackground= loadImage(villagersLocation+".jpg");

        //Determines appearances of the characters
        charAppearance=new StringList();
        charAppearance.append("sandwich");
        charAppearance.append("dodecahedron");
        charAppearance.append("crab");
        charAppearance.append("poop");
        // Same scheme for appearances: distinct words, each loaded as that word plus .svg.
        charAppearance.shuffle();

        wizardAppearance= charAppearance.get(0);
        wizardImage=loadShape(wizardAppearance+".svg");

        monsterAppearance= charAppearance.get(1);
        monsterImage=loadShape(monsterAppearance+".svg");

        fairyAppearance= charAppearance.get(2);
        fairyImage=loadShape(fairyAppearance+".svg");

        villagersAppearance= charAppearance.get(3);
        villagersImage=loadShape(villagersAppearance+".svg");

        // Logs the rolled characters next to the scene order printed above.
        println("Characters:");
        println("1: "+wizardAppearance+" wizard of the "+wizardLocation);
        println("2: "+monsterAppearance+" monster of the "+monsterLocation);
        println("3: "+fairyAppearance+" fairy of the "+fairyLocation);
        println("4: "+villagersAppearance+" villagers of the "+villagersLocation);


        //Font for all text
        titleScreen= loadFont("TitleScreen.vlw");

        //classes for the various characters
        wizard1= new wizard();
        // Created after the images, font and word lists the scenes read; each instance lives for
        // the whole run.
        monster1= new monster();
        fairy1= new fairy();
        villagers1= new villagers();


        //Basic stuff
        size(800,600);
        // Makes shape() coordinates the center of each figure, which the scenes' width/2
        // placements rely on.
        shapeMode(CENTER);


        //mouse booleans
        click= false;
        didOnce= false;

        //Boolean values to end scenes
        hug= false;
        cookie= false;
        helm= false;
        net= false;
        wizardDead= false;
        monsterDead= false;
        fairyDead= false;
        villagersDead= false;
        wizardCurse= false;
        enslavedVillager= false;

        //The different cases
        state= 1;
        textState= 1;

        //Numbers determined for the frequency and damage dealt by char attacks
        playerHealth= 3;
        // Starting numbers: the player has 3 health and deals 1; the wizard has 2, the monster and
        // fairy 3 each. A wizard fight costs the player 2 and other fights 1, while the sword from
        // the wizard or the hug sets damage to 2.
        playerDamage= 1;
        wizardHealth= 2;
        monsterHealth= 3;
        fairyHealth= 3;
      }


      //Runs the scene for the current state
      public void draw(){
        
        // Called each frame so the track restarts as soon as it ends.
        music.play();
        
        //Title Screen Command
        if (state==1){
          // These are separate ifs, not else-ifs: when a state method changes state, the block for
          // the new state runs later in this same frame.
          state1();
        } 

        //instructions for the scenario
        if (state==2){  
          state2();
        }

        //First scene
        if (state==3){
          state3();
        }  

        //SCENES EXPECTED FUNCTIONALITY 
        if (state==4){  
          state4();
          // lastChar and nextChar are assigned after the state method, so on a state's first frame
          // that method still sees the previous state's values; state 4 assigns no lastChar.
          nextChar= char2;
        }

        if (state==5){
          // The Nth scene uses char N at states 2N+1 and 2N+2, with lastChar the scene before and
          // nextChar the one after; for example char5 plays at states 11 and 12 with char4 and
          // char6 around it.
          state5();
          lastChar= char1;
          nextChar= char3;
        }

        if (state==6){
          state6();
          lastChar= char1;
          nextChar= char3;
        }

        if (state==7){
          state7();
          lastChar= char2;
          nextChar= char4;
        }

        if (state==8){
          state8();
          lastChar= char2;
          nextChar= char4;
        }

        if (state==9){
          state9();
          lastChar= char3;
          nextChar= char5;
        }

        if (state==10){
          state10();
          lastChar= char3;
          nextChar= char5;
        }

        if (state==11){
          state11();
          lastChar= char4;
          nextChar= char6;
        }

        if (state==12){
          state12();
          lastChar= char4;
          nextChar= char6;
        }

        if (state==13){
          state13();
          lastChar= char5;
          nextChar= char7;
        }  

        if (state==14){
          state14();
          lastChar= char5;
          nextChar= char7;
        }

        if (state==15){
          state15();
          lastChar= char6;
          nextChar= char8;
        }

        if (state==16){
          state16();
          lastChar= char6;
          nextChar= char8;
        }

        if (state==17){
          state17();
          lastChar= char7;
          nextChar= char9;
        }

        if (state==18){
          state18();
          lastChar= char7;
          nextChar= char9;
        }

        if (state==19){
          state19();
          lastChar= char8;
          nextChar= char10;
        }  

        if (state==20){
          state20();
          lastChar= char8;
          nextChar= char10;
        }

        if (state==21){
          state21();
          lastChar= char9;
          nextChar= char11;
        }

        if (state==22){
          state22();
          lastChar= char9;
          nextChar= char11;
        }

        //SCENE TENFOR THE ENDING, NO CHOICE
        if (state==23){
          // Reached by the ending click of the tenth scene, so any game not won by then ends here.
          state23();
        }


        //GAME OVER
        if (state==24){
          // States 24 and 25 have no click handling and stay until the program restarts.
          gameOver();
        }

        //GAME WIN
        if (state==25){
          win();
        }
      } //End play function

      //THE END OF THE DRAW


      //ALL THE SCENE NONSENSE
      //CASES
      
      
     public void state1(){
       // background(128) clears the frame before the title is drawn at x width/2 with centered
       // alignment.
       background(128);
       textFont(titleScreen,50);
       textAlign(CENTER);
       fill(255);
       text("Journey", width/2, 200); 
       text("of", width/2, 250); 
       textFont(titleScreen,100);
       text("FATE", width/2, 320); 
       textFont(titleScreen,40);
       text("Click to begin your journey... of FATE", width/2, 480);
       // Setting click stops state 2, which draw runs in this same frame, from taking the same
       // press.
       if(mousePressed && click== false){
         state= 2;
         click= true;
       }
     } //End state 1 
  
     //Instructions for the game
    public void state2(){
        background(128);
        textFont(titleScreen, 40);
        textAlign(LEFT);
        text("Welcome to JOURNEY OF FATE.",30,50);
        text("You are a lone wanderer in a land of mystery.",30,100);
        text("In this adventure, you have no control over your future.",30,150);
        text("Your only option is to CLICK THE MOUSE to see what",30,200);
        text("fate has in store for you.",30,250);
        text("Now go, great hero, go and claim your DESTINY!",30,350);
        if(mousePressed && click== false){
          state= 3;
          click= true;
        }
      }
     
     //Scene set up for the game start
    public void state3(){
        // Displays the first scene without its action, only so currentLocation, currentChar and
        // currentCharAppearance are filled for the two intro lines.
        if(char1=="wizard"){
          wizard1.display();
        }
        if(char1=="monster"){
          monster1.display();
        }
        if(char1=="fairy"){
          fairy1.display();
        }
        if(char1=="villagers"){
          villagers1.display();
        }
        if(mousePressed==true && click==false){
          // textState counts clicks in this state: at 2 the character line replaces the first
          // line, and at 3 it resets to 1 and moves to state 4.
          textState++;
          click=true;
        }
        fill(0);
        rect(0, 400, width, height);
        fill(255);
        text("Your journey begins in the " + currentLocation + ".",30,450);
        if(textState==2){
          fill(0);
          rect(0, 400, width, height);
          fill(255);
          text("This area is home to the " + currentCharAppearance +" "+ currentChar + ".",30,450);
        }
        // state 4 runs in this same frame with click already set, so the first scene starts on its
        // own step 0.
        if(textState==3){
          textState=1;
          state=4;
        }
      }
     
      //Second option scene set up
    public void state4(){
        // Plays char1's scene; its ending click moves state to 5.
        if(char1=="wizard"){
          wizard1.display();
          wizard1.action();
        }
        if(char1=="monster"){
          monster1.display();
          monster1.action();
        }
        if (char1=="fairy"){
          fairy1.display();
          fairy1.action();
        }
        if(char1=="villagers"){
          villagers1.display();
          villagers1.action();
        }
      }
     
    public void state5(){
        fill(0);
        rect(0, 400, width, height);
        fill(255);
        // Transition into the second scene: it resets the character's step and sceneEnd so a
        // revisit starts at step 0 while all its other fields carry over.
        if (char2=="wizard"){
          wizard1.display();
          wizard1.sceneState=0;
          wizard1.sceneEnd=false;
          wizard1.increaseAnnoyance=false;
          // The location line only shows when the previous scene was a different character, using
          // lastChar as set by draw.
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " +currentChar+ ".",30,450);
          }
        }
        if (char2=="monster"){
          monster1.display();
          monster1.sceneState=0;
          monster1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char2=="fairy"){
          fairy1.display();
          fairy1.sceneState=0;
          fairy1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char2=="villagers"){
          villagers1.display();
          villagers1.sceneState=0;
          villagers1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        // The click moves to the action state, which runs later in this frame with click already
        // set.
        if(mousePressed && click== false){
          state= 6;
          click= true;
        }
    }
     
     //Second option scene set up
    public void state6(){
        // Plays char2's scene until its ending click sets state to 7.
        if (char2=="wizard"){
          wizard1.display();
          wizard1.action();
        }
        if (char2=="monster"){
          monster1.display();
          monster1.action();
        }
        if (char2=="fairy"){
          fairy1.display();
          fairy1.action();
        }
        if (char2=="villagers"){
          villagers1.display();
          villagers1.action();
        }
      }
     
      //Third Scene set up
    public void state7(){
        fill(0);
        rect(0, 400, width, height);
        fill(255);
        // Transition into the third scene, same reset pattern as the one before; the click leads
        // to state 8.
        if (char3=="wizard"){
          wizard1.display();
          wizard1.sceneState=0;
          wizard1.sceneEnd=false;
          wizard1.increaseAnnoyance=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char3=="monster"){
          monster1.display();
          monster1.sceneState=0;
          monster1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char3=="fairy"){
          fairy1.display();
          fairy1.sceneState=0;
          fairy1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if (char3=="villagers"){
          villagers1.display();
          villagers1.sceneState=0;
          villagers1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if(mousePressed && click== false){
          state= 8;
          click= true;
        }
      }
     
    public void state8(){
        // Plays char3's scene; its ending click leads to state 9.
        if (char3=="wizard"){
          wizard1.display();
          wizard1.action();
        }
        if (char3=="monster"){
          monster1.display();
          monster1.action();
        }
        if (char3=="fairy"){
          fairy1.display();
          fairy1.action();
        }
        if (char3=="villagers"){
          villagers1.display();
          villagers1.action();
        }
      }
     
    public void state9(){
        fill(0);
        rect(0, 400, width, height);
        fill(255);
        // Transition into the fourth scene; the click leads to state 10.
        if (char4=="wizard"){
          wizard1.display();
          wizard1.sceneState=0;
          wizard1.sceneEnd=false;
          wizard1.increaseAnnoyance=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char4=="monster"){
          monster1.display();
          monster1.sceneState=0;
          monster1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char4=="fairy"){
          fairy1.display();
          fairy1.sceneState=0;
          fairy1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char4=="villagers"){
          villagers1.display();
          villagers1.sceneState=0;
          villagers1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if(mousePressed && click== false){
          state= 10;
          click= true;
        }
      }
     
    public void state10(){
        // Plays char4's scene; its ending click leads to state 11.
        if (char4=="wizard"){
          wizard1.display();
          wizard1.action();
        }
        if (char4=="monster"){
          monster1.display();
          monster1.action();
        }
        if (char4=="fairy"){
          fairy1.display();
          fairy1.action();
        }
        if (char4=="villagers"){
          villagers1.display();
          villagers1.action();
        }
      }
     
    public void state11(){
        fill(0);
        rect(0, 400, width, height);
        fill(255);
        // Transition into the fifth scene; the click leads to state 12.
        if (char5=="wizard"){
          wizard1.display();
          wizard1.sceneState=0;
          wizard1.sceneEnd=false;
          wizard1.increaseAnnoyance=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char5=="monster"){
          monster1.display();
          monster1.sceneState=0;
          monster1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char5=="fairy"){
          fairy1.display();
          fairy1.sceneState=0;
          fairy1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char5=="villagers"){
          villagers1.display();
          villagers1.sceneState=0;
          villagers1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if(mousePressed && click== false){
          state= 12;
          click= true;
        }
      }
     
    public void state12(){
        // Plays char5's scene; its ending click leads to state 13.
        if (char5=="wizard"){
          wizard1.display();
          wizard1.action();
        }
        if (char5=="monster"){
          monster1.display();
          monster1.action();
        }
        if (char5=="fairy"){
          fairy1.display();
          fairy1.action();
        }
        if (char5=="villagers"){
          villagers1.display();
          villagers1.action();
        }
      }
     
    public void state13(){
        fill(0);
        rect(0, 400, width, height);
        fill(255);
        // Transition into the sixth scene; the click leads to state 14.
        if (char6=="wizard"){
          wizard1.display();
          wizard1.sceneState=0;
          wizard1.sceneEnd=false;
          wizard1.increaseAnnoyance=false;
          if(currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char6=="monster"){
          monster1.display();
          monster1.sceneState=0;
          monster1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char6=="fairy"){
          fairy1.display();
          fairy1.sceneState=0;
          fairy1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char6=="villagers"){
          villagers1.display();
          villagers1.sceneState=0;
          villagers1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if(mousePressed && click== false){
          state= 14;
          click= true;
        }
      }
     
    public void state14(){
        // Plays char6's scene; its ending click leads to state 15.
        if (char6=="wizard"){
          wizard1.display();
          wizard1.action();
        }
        if (char6=="monster"){
          monster1.display();
          monster1.action();
        }
        if (char6=="fairy"){
          fairy1.display();
          fairy1.action();
        }
        if (char6=="villagers"){
          villagers1.display();
          villagers1.action();
        }
      }
     
      //Sixth Scene 
    public void state15(){
        fill(0);
        rect(0, 400, width, height);
        fill(255);
        // Transition into the seventh scene; the click leads to state 16.
        if (char7=="wizard"){
          wizard1.display();
          wizard1.sceneState=0;
          wizard1.sceneEnd=false;
          wizard1.increaseAnnoyance=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if (char7=="monster"){
          monster1.display();
          monster1.sceneState=0;
          monster1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char7=="fairy"){
          fairy1.display();
          fairy1.sceneState=0;
          fairy1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if (char7=="villagers"){
          villagers1.display();
          villagers1.sceneState=0;
          villagers1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar+ ".",30,450);
          }
        }
        if(mousePressed && click== false){
          state= 16;
          click= true;
        }
      }
     
    public void state16(){
        // Plays char7's scene; its ending click leads to state 17.
        if (char7=="wizard"){
          wizard1.display();
          wizard1.action();
        }
        if (char7=="monster"){
          monster1.display();
          monster1.action();
        }
        if (char7=="fairy"){
          fairy1.display();
          fairy1.action();
        }
        if (char7=="villagers"){
          villagers1.display();
          villagers1.action();
        }
      }
     
    public void state17(){
        fill(0);
        rect(0, 400, width, height);
        fill(255);
        // Transition into the eighth scene; the click leads to state 18.
        if (char8=="wizard"){
          wizard1.display();
          wizard1.sceneState=0;
          wizard1.sceneEnd=false;
          wizard1.increaseAnnoyance=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if (char8=="monster"){
          monster1.display();
          monster1.sceneState=0;
          monster1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if (char8=="fairy"){
          fairy1.display();
          fairy1.sceneState=0;
          fairy1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if (char8=="villagers"){
          villagers1.display();
          villagers1.sceneState=0;
          villagers1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if(mousePressed && click== false){
          state= 18;
          click= true;
        }
      }
     
    public void state18(){
        // Plays char8's scene; its ending click leads to state 19.
        if (char8=="wizard"){
          wizard1.display();
          wizard1.action();
        }
        if (char8=="monster"){
          monster1.display();
          monster1.action();
        }
        if (char8=="fairy"){
          fairy1.display();
          fairy1.action();
        }
        if (char8=="villagers"){
          villagers1.display();
          villagers1.action();
        }
      }
     
    public void state19(){
        fill(0);
        rect(0, 400, width, height);
        fill(255);
        // Transition into the ninth scene; the click leads to state 20.
        if (char9=="wizard"){
          wizard1.display();
          wizard1.sceneState=0;
          wizard1.sceneEnd=false;
          wizard1.increaseAnnoyance=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if (char9=="monster"){
          monster1.display();
          monster1.sceneState=0;
          monster1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if (char9=="fairy"){
          fairy1.display();
          fairy1.sceneState=0;
          fairy1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if (char9=="villagers"){
          villagers1.display();
          villagers1.sceneState=0;
          villagers1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if(mousePressed && click== false){
          state= 20;
          click= true;
        }
      } 
    public void state20(){
        // Plays char9's scene; its ending click leads to state 21.
        if (char9=="wizard"){
          wizard1.display();
          wizard1.action();
        }
        if (char9=="monster"){
          monster1.display();
          monster1.action();
        }
        if (char9=="fairy"){
          fairy1.display();
          fairy1.action();
        }
        if (char9=="villagers"){
          villagers1.display();
          villagers1.action();
        }
      }
     
      //Ninth Scene Set Up
    public void state21(){
        fill(0);
        rect(0, 400, width, height);
        fill(255);
        // Transition into the tenth and last scene; the click leads to state 22.
        if (char10=="wizard"){
          wizard1.display();
          wizard1.sceneState=0;
          wizard1.sceneEnd=false;
          wizard1.increaseAnnoyance=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if (char10=="monster"){
          monster1.display();
          monster1.sceneState=0;
          monster1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if (char10=="fairy"){
          fairy1.display();
          fairy1.sceneState=0;
          fairy1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if (char10=="villagers"){
          villagers1.display();
          villagers1.sceneState=0;
          villagers1.sceneEnd=false;
          if (currentChar!=lastChar){
            text("You find yourself in the " + currentLocation +" of the "+ currentCharAppearance +" " + currentChar + ".",30,450);
          }
        }
        if(mousePressed && click== false){
          state= 22;
          click= true;
        }
      }
     
    public void state22(){
        // Plays char10's scene; its ending click moves to state 23, where the fixed closing death
        // is shown.
        if (char10=="wizard"){
          wizard1.display();
          wizard1.action();
        }
        if (char10=="monster"){
          monster1.display();
          monster1.action();
        }
        if (char10=="fairy"){
          fairy1.display();
          fairy1.action();
        }
        if (char10=="villagers"){
          villagers1.display();
          villagers1.action();
        }
      }
     
    /**
     * Redraws the tenth scene's backdrop under the closing text, with no action, and the click
     * goes to game over.
     */
    public void state23(){
        //Images that appear in the death scene for all character options
        if (char10=="wizard"){
          wizard1.display();
        }
        if (char10=="monster"){
          monster1.display();
        }
        if (char10=="fairy"){
          fairy1.display();
        }  
        if (char10=="villagers"){
          villagers1.display();
        }
        fill(0);
        rect(0, 400, width, height);
        fill(255);
        text("You turn around to leave and suddenly trip. Your head smashes",30,450);
        text("into a rock and splits open gruesomely. Oops! Guess that's just",30,490);
        text("how things go.",30,530);
        if(mousePressed && click== false){
          state= 24;
          click= true;
        }
      }
     
     
     /**
      * Drawn each frame at state 24 with no background call, over whatever the frame already
      * holds.
      */
     public void gameOver(){
        fill(255, 0, 0);
        textAlign(CENTER);
        textFont(titleScreen,200);
        text("GAME OVER", width/2, 200);
        textFont(titleScreen,50);
        text("You stink! Restart the program to test", width/2, 300);
        text("your fate once again!", width/2, 350);
      }
     
    /**
     * Drawn each frame at state 25, reached only from the fairy's net ending.
     */
    public void win(){
        fill(0, 255, 0);
        textAlign(CENTER);
        textFont(titleScreen,150);
        text("CONGRATULATIONS", width/2, 200);
        textFont(titleScreen,50);
        text("You have completed Journey of Fate.", width/2, 300);
        text("now go and experience the endless admiration", width/2, 350);
        text("of all your peers, as well as incredible success", width/2, 400);
        text("in all aspects of life. You truly are a great person.", width/2, 450);
      }
      /**
       * Launches the sketch by its class name, appending any command-line arguments, for runs
       * outside the Processing editor.
       */
      static public void main(String[] passedArgs) {
        String[] appletArgs = new String[] { "journeyOfFate" };
        if (passedArgs != null) {
          PApplet.main(concat(appletArgs, passedArgs));
        } else {
          PApplet.main(appletArgs);
        }
      }
    }
