/*
 * Callback that receives an ad event object of type b_2.
 */
package app.callback;

public interface AdListener {
    void onAdEvent(b.d.b.a.a.c0.b_2 messageEvent);
}
