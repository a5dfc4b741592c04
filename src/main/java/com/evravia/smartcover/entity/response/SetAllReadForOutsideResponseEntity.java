/*
 * Response type with no fields or methods, so it carries no data of its own.
 */
package com.evravia.smartcover.entity.response;

public class SetAllReadForOutsideResponseEntity {
}
