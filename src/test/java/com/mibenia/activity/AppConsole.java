/*
 * Reads commands line by line from standard input and drives one launched app through AppDriver:
 * printing the visible views, tapping, typing, answering pickers, going back, waiting or saving a
 * screenshot. Any command's failure is printed and the loop goes on. The session ends on quit, at
 * the end of input, or once the app's screen stack is empty.
 */
package com.mibenia.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * The README's start: the app under Robolectric, driven by commands from standard input:
 * show | tap ID-OR-TEXT [N] | type ID TEXT | pick FILE | back | wait | shot FILE.png | quit
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {
    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver().launch();
        System.out.println("stub server on port " + AppDriver.server().port() + "; commands: show, tap, type, pick, back, wait, shot, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            // The limit of 3 keeps the rest of the line whole, so "type input_phone a b" types "a
            // b"; a blank line splits to one empty word and falls to the empty case.
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "show":
                        System.out.print(app.dump());
                        break;
                    case "tap":
                        // Re-read from the whole line, as a view's text may hold spaces: only a
                        // trailing number splits off, so "tap Book now 2" taps the second "Book
                        // now".
                        String[] nth = line.trim().substring(4).trim().split("\\s+(?=\\d+$)");
                        app.tap(nth[0], nth.length > 1 ? Integer.parseInt(nth[1]) : 1);
                        break;
                    case "type":
                        app.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "pick":
                        app.pick(new File(words[1]));
                        break;
                    case "back":
                        app.back();
                        break;
                    case "wait":
                        app.settle();
                        break;
                    case "shot":
                        app.shot(new File(words[1]));
                        System.out.println("saved " + words[1]);
                        break;
                    case "quit":
                        return;
                    case "":
                        break;
                    default:
                        System.out.println("commands: show, tap ID-OR-TEXT [N], type ID TEXT (a wheel: ID or its shown value, TEXT the value to turn to), pick FILE, back, wait, shot FILE.png, quit");
                }
            } catch (Throwable e) {
                // Throwable also catches the AssertionError that find raises when no view matches,
                // so a mistyped name leaves the session running.
                System.out.println("error: " + e);
            }
            // Checked after every command, since back or a tap can finish the last screen.
            if (app.closed()) {
                System.out.println("the app has closed");
                return;
            }
        }
    }
}
