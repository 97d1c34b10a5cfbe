/*
 * Contract for views that can be shown and hidden on demand.
 */
package cn.ellaza.agent.views;

public interface ViewBaseAction{

    public void show();
    public void hide();

}
