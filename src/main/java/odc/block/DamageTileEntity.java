/*
 * Declares an empty class with no fields or methods.
 */
package odc.block;

public class DamageTileEntity {
}
