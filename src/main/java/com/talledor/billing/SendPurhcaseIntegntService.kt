/*
 * Declares a billing service class that has no members or behavior.
 */
package com.talledor.billing

class SendPurhcaseIntegntService {
}
