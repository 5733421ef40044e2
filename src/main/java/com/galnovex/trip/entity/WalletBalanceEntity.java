/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.galnovex.trip.entity;

public class WalletBalanceEntity {

}
