/*
 * Plays the bundled asset hrgj.mp3 through one lazily created instance. Each playMp3 call releases
 * the previous MediaPlayer, then builds, prepares and starts a new one, so only one sound plays at
 * a time.
 */
package com.mibenia.activity.brushFacePayOrder.brushFace;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class PlayerMP3 {
  private MediaPlayer player=null;
  private AssetManager assetManager;
  private static PlayerMP3 instance;

  private PlayerMP3() {
  }

  /**
   * The instance is created on the first call, and every later call returns that same object.
   */
  public static PlayerMP3 getInstance() {
    if (instance == null) {
      instance = new PlayerMP3();
    }
    return instance;
  }


  public void playMp3(Context context) {
    if (player != null) {
      player.release();
    }
    player=new MediaPlayer();
    assetManager=context.getResources().getAssets();
    try {
      // openFd needs the asset to be stored uncompressed in the package. Otherwise it throws an
      // IOException, which the catch below absorbs, and nothing plays.
      AssetFileDescriptor afd=assetManager.openFd("hrgj.mp3");
      try {
        player.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
      } finally {
        // The descriptor is closed once setDataSource returns, whether or not that call succeeded.
        afd.close();
      }
      // prepare is synchronous and blocks the calling thread until the file is ready to play.
      player.prepare();
      player.start();
    } catch (IOException e) {
      e.printStackTrace();
    }


  }
}
