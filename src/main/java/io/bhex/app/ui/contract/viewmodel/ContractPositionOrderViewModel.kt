/*
 * An empty subclass of ContractBaseViewModel that declares no members of its own.
 */
package io.bhex.app.ui.contract.viewmodel

class ContractPositionOrderViewModel : ContractBaseViewModel() {


}
