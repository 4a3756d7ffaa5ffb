/*
 * Steps the loading screen's progress by one and reposts itself every 200 ms until it reaches 100.
 * It then clears the screen's progressRunnable so that the next show starts again from 0.
 */
package com.facebook.cloudstreaming.backends.userinterface;

class CloudStreamingLoadingScreenProgressRunnable implements Runnable {
    final CloudStreamingLoadingScreen screen;

    CloudStreamingLoadingScreenProgressRunnable(CloudStreamingLoadingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if(this.screen.progress < 100) {
            this.screen.setProgressValue(this.screen.progress + 1);
            this.screen.handler.postDelayed(this, 200);
            return;
        }

        if(this.screen.progressRunnable != null) {
            this.screen.handler.removeCallbacks(this.screen.progressRunnable);
            this.screen.progressRunnable = null;
        }
    }
}
