/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package cn.ellaza.agent.beans;

public class ItemHouseSourceBean {
}
