// Stand-in: the invented name app.ads.PauseResumeListener for the Mobile Ads SDK's internal pause/resume listener interface.
package app.ads;

public interface PauseResumeListener {
   void pause();

   void resume();
}
