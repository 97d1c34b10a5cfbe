/*
 * Declares an empty class with no fields, methods or parcel support.
 */
package cn.ellaza.agent.beans;

public class ContractRelationBean {
}
